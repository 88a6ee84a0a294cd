/*
 * Seek map with three modes chosen by type. Mode 0 asks each reader of a multi-track extractor,
 * mode 1 looks up a seek table in stream metadata, and mode 2 returns a fixed pair of seek points
 * and reports itself unseekable.
 */
package unnamed;

public class SeekMapImpl implements SeekMap {
    public int type;
    public final Object payload;
    public final long durationUs;

    /**
     * Delegates with start position 0, giving seek points at START in mode 2.
     */
    public SeekMapImpl(long durationUs) {
        this(durationUs, 0L);
        type = 2;
    }

    public SeekMapImpl(Object payload, long durationUs, int type) {
        this.type = type;
        this.payload = payload;
        this.durationUs = durationUs;
    }

    public SeekMapImpl(long durationUs, long startPosition) {
        this.type = 2;
        this.durationUs = durationUs;
        // A non-zero start becomes a seek point at time 0 with that position; both halves of the
        // pair are the same point.
        SeekPoint seekPoint = startPosition == 0 ? SeekPoint.START : new SeekPoint(0L, startPosition);
        this.payload = new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        switch (type) {
            case 0:
                return this.durationUs;
            case 1:
                return ((StreamMetadata) this.payload).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    @Override
    public final boolean isSeekable() {
        switch (type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        switch (type) {
            case 0:
                // Picks the reader whose first seek point has the smallest position.
                MultiTrackExtractor extractor = (MultiTrackExtractor) payload;
                // Needs at least one reader; on equal positions the earlier reader's points are
                // kept.
                SeekPoints seekPoints = extractor.readers[0].getSeekPoints(timeUs);
                for (int i = 1; i < extractor.readers.length; i++) {
                    SeekPoints candidate = extractor.readers[i].getSeekPoints(timeUs);
                    if (candidate.first.position < seekPoints.first.position) {
                        seekPoints = candidate;
                    }
                }
                return seekPoints;
            case 1:
                StreamMetadata metadata = (StreamMetadata) payload;
                Checks.checkStateNotNull(metadata.seekTable);
                SampleQueue sampleQueue = metadata.seekTable;
                long[] sampleNumbers = (long[]) sampleQueue.first;
                long[] offsets = (long[]) sampleQueue.second;
                // Converts the time to a sample number clamped to the valid range and looks it up
                // with binarySearchFloor; an index of -1 falls back to sample 0 at offset 0.
                int index = MediaUtil.binarySearchFloor(sampleNumbers, MediaUtil.constrainValue((metadata.sampleRate * timeUs) / 1000000, 0L, metadata.totalSamples - 1), false);
                long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                long offset = index == -1 ? 0L : offsets[index];
                long seekTimeUs = (sampleNumber * 1000000) / metadata.sampleRate;
                // In this mode durationUs serves as a base byte position added to every table
                // offset.
                long baseOffset = this.durationUs;
                SeekPoint seekPoint = new SeekPoint(seekTimeUs, baseOffset + offset);
                if (seekTimeUs == timeUs || index == sampleNumbers.length - 1) {
                    return new SeekPoints(seekPoint, seekPoint);
                }
                int next = index + 1;
                // At sample rate 44100 a request for 1000000 us targets sample 44100; if the
                // lookup lands on entry 40960 with offset 5000, next entry 81920 with offset
                // 10000, the pair spans 928798 us and 1857596 us.
                return new SeekPoints(seekPoint, new SeekPoint((sampleNumbers[next] * 1000000) / metadata.sampleRate, offsets[next] + baseOffset));
            default:
                return (SeekPoints) payload;
        }
    }
}
