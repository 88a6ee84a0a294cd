/*
 * State for a queue: the constructor fixes the allocator, allocation size and live flag, while
 * every other field is public and mutable, starting at false, zero or null, with speed explicitly
 * 0.0f.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleQueueState {
    public final boolean isLive;

    public final int allocationSize;
    public final LayoutNode allocator;
    public float speed = 0.0f;
    public boolean loaded;
    public boolean released;
    public boolean hasDrm;
    public boolean hasTrackOutput;
    public int capacity;
    public ArrayList listeners;
    public LayoutNode firstSample;
    public LayoutNode last;
    public LayoutNode readPosition;
    public LayoutNode writePosition;
    public LayoutNode pending;
    public int length;
    public LayoutNode upstream;

    public SampleQueueState(LayoutNode allocator, int allocationSize, boolean isLive) {
        this.allocator = allocator;
        this.allocationSize = allocationSize;
        this.isLive = isLive;
    }
}
