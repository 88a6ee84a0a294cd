/*
 * Value object describing one media item: uri, normalized id, stream keys, label, subtitle list
 * and start position, with equals and hashCode over those fields.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackSelectionSpec {
    public final ImmutableList subtitles;
    public final long startPositionMs;
    public final Uri uri;
    public final List streamKeys;
    public final String label;
    public final String mediaId;

    static {
        StringHelpers.intsToKeys(0, 1, 2, 3, 4);
        MediaUtil.intToStringMaxRadix(5);
        MediaUtil.intToStringMaxRadix(6);
        MediaUtil.intToStringMaxRadix(7);
    }

    public TrackSelectionSpec(
            Uri uri,
            String mediaId,
            DrmSettings drm,
            List streamKeys,
            String label,
            ImmutableList subtitles,
            long startPositionMs) {
        this.uri = uri;
        // The id is kept after MimeTypeUtil.normalize, so equality compares the normalized value.
        this.mediaId = MimeTypeUtil.normalize(mediaId);
        this.streamKeys = streamKeys;
        this.label = label;
        this.subtitles = subtitles;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < subtitles.size(); i++) {
            ((SubtitleConfig) subtitles.get(i)).getClass();
            builder.add(new SubtitleConfig());
        }
        builder.build();
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelectionSpec)) {
            return false;
        }
        TrackSelectionSpec trackSelectionSpec = (TrackSelectionSpec) obj;
        // uri, streamKeys and subtitles are dereferenced and must be non-null, while mediaId and
        // label may be null; the start position is compared by boxing both sides to Long.
        return this.uri.equals(trackSelectionSpec.uri)
                && MediaUtil.areEqual(this.mediaId, trackSelectionSpec.mediaId)
                && MediaUtil.areEqual(null, null)
                && this.streamKeys.equals(trackSelectionSpec.streamKeys)
                && MediaUtil.areEqual(this.label, trackSelectionSpec.label)
                && this.subtitles.equals(trackSelectionSpec.subtitles)
                && Long.valueOf(this.startPositionMs).equals(trackSelectionSpec.startPositionMs);
    }

    @Override
    public final int hashCode() {
        int v = this.uri.hashCode() * 31;
        // 29791 is 31 cubed.
        v = (v + (mediaId == null ? 0 : mediaId.hashCode())) * 29791;
        v = (this.streamKeys.hashCode() + v) * 31;
        v = (v + (label != null ? label.hashCode() : 0)) * 31;
        // The int sum times 31 is widened by 31L, so the start position is added in long
        // arithmetic before the result is truncated to int.
        return (int) ((this.subtitles.hashCode() + v) * 31 * 31L + this.startPositionMs);
    }
}
