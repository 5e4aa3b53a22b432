package unnamed;

/** A block of text lines on one page (the double-tap zoom target). */
public final class TextSelection extends TextRunBounds {
    public int pageNo;

    /** Adds a run: its bounds and its characters. */
    public void union(TextRunBounds run) {
        union(new float[]{run.left, run.top, run.right, run.bottom});
        startIndex = Math.min(startIndex, run.startIndex);
        endIndex = Math.max(endIndex, run.endIndex);
    }
}
