/*
 * Plain mutable holder for a key frame's range, value, enabled flag and kind.
 */
package unnamed;

public final class KeyFrameValues {
    public float max;
    public Object value;
    public boolean enabled;
    public float min;
    public int kind;

}
