package unnamed;

/**
 * Placement of the PDF highlight menu: the reader view's size and offset (set by the reader), the
 * insets kept free on both sides and the width the menu may take (read by ReaderPopupController).
 */
public final class Bridge {
    public int viewWidth;
    public int viewHeight;
    public int offsetX;
    public int offsetY;
    public int leftInset;
    public int rightInset;
    public float availableWidth = Float.MAX_VALUE;
    public float maxWidth = Float.MAX_VALUE;
}
