package unnamed;

/** Bounds (page points) and character range of a run of text on a PDF page. */
public class TextRunBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int startIndex;
    public int endIndex;

    /** Grows the bounds to hold the rect (left, top, right, bottom). */
    public final void union(float[] rect) {
        left = Math.min(left, rect[0]);
        top = Math.min(top, rect[1]);
        right = Math.max(right, rect[2]);
        bottom = Math.max(bottom, rect[3]);
    }
}
