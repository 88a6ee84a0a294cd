/*
 * Holds track groups with their ids, lengths and raw track tables, keeping each array reference as
 * passed.
 */
package unnamed;

public final class TrackGroupSet {
    public final TrackGroup defaultGroup;

    public final TrackGroup[] groups;
    public final int[] trackIds;
    public final int[] lengths;
    public final int length;
    public final int[][][] rawTracks;

    public TrackGroupSet(
        int[] trackIds,
        TrackGroup[] groups,
        int[] lengths,
        int[][][] rawTracks,
        TrackGroup defaultGroup) {
        this.trackIds = trackIds;
        this.groups = groups;
        this.rawTracks = rawTracks;
        this.lengths = lengths;
        this.defaultGroup = defaultGroup;
        // Derived from trackIds, so trackIds must not be null.
        this.length = trackIds.length;
    }
}
