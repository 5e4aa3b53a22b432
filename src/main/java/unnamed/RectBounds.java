package unnamed;

/** A view's place on the screen (left, top, width, height in pixels): where a reveal starts. */
public class RectBounds {
    public int left;
    public int top;
    public int width;
    public int height;

    public RectBounds() {
    }

    public RectBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int centerX() {
        return left + width / 2;
    }

    public int centerY() {
        return top + height / 2;
    }
}
