/*
 * Plain mutable holder of two public long fields and a float speed.
 */
package unnamed;

public final class TimeStamp {
    public long timeUs, durationUs;
    public float speed;
}
