/*
 * Assembles one packet at a time from a paged stream whose pages carry a table of lace values;
 * readPage fills buffer until a packet ends, and state kept between calls lets a packet span
 * pages.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class LacingReader {
    public final LacingTable table;
    public final ByteBuffer2 buffer;
    /**
     * Index of the next lace to read in the current page, or -1 when a new page must be loaded
     * first.
     */
    public int currentLength;
    public int lacingIndex;
    /**
     * Set once buffer holds a complete packet; the next readPage empties the buffer before reading
     * again.
     */
    public boolean endOfSegment;

    public LacingReader() {
        this.table = new LacingTable();
        // 65025 is 255 times 255; ensureCapacity can still grow the buffer.
        this.buffer = new ByteBuffer2(new byte[65025], 0);
        this.currentLength = -1;
    }

    public final boolean readPage(ExtractorInput extractorInput)
        throws ParserException, EOFException {
        Checks.checkArgument(extractorInput != null);
        int remaining = 0;
        if (endOfSegment) {
            endOfSegment = false;
            buffer.reset(0);
        }
        while (!endOfSegment) {
            if (currentLength < 0) {
                if (!table.skipToNextPage(extractorInput, -1L) || !table.populate(extractorInput, true)) {
                    return false;
                }
                int segmentCount = table.headerSize;

                // When bit 0 of the page type is set and nothing is buffered, the leading laces
                // finish a packet this reader never began, so their bytes join the skip and
                // reading starts after them.
                if ((table.type & 1) == 1 && buffer.limit == 0) {
                    segmentCount += readLacingValue(0);
                    remaining = this.lacingIndex;
                } else {
                    remaining = 0;
                }
                try {
                    extractorInput.skipFully(segmentCount);
                } catch (EOFException unused) {
                    return false;
                }
                currentLength = remaining;
            }
            remaining = readLacingValue(currentLength);
            int index = currentLength + lacingIndex;
            if (remaining > 0) {
                buffer.ensureCapacity(buffer.limit + remaining);
                try {
                    extractorInput.readFully(buffer.data, buffer.limit, remaining);
                } catch (EOFException unused2) {
                    return false;
                }
                buffer.setLimit(buffer.limit + remaining);
                // A final lace of 255 means the packet goes on into the next page, so the loop
                // loads another page.
                this.endOfSegment = table.laces[index - 1] != 255;
            }
            currentLength = index == table.segmentCount ? -1 : index;
        }
        return true;
    }

    /**
     * Sums lace values from start while each equals 255, stopping after a smaller one or at the
     * table end; for laces 255, 255, 10 it returns 520 and sets lacingIndex to 3.
     */
    public final int readLacingValue(int start) {
        int length = 0;
        this.lacingIndex = 0;
        int lace;
        do {
            int offset = this.lacingIndex;
            int position = start + offset;
            if (position >= table.segmentCount) {
                break;
            }
            int[] laces = table.laces;
            this.lacingIndex = offset + 1;
            lace = laces[position];
            length += lace;
        } while (lace == 255);
        return length;
    }
}
