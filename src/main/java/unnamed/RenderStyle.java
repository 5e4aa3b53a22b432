package unnamed;

/**
 * How the reader lays a block out: the page settings it reads the width, line spacing and
 * direction from when a block is laid out.
 */
public final class RenderStyle {
    public final Bridge settings;

    public RenderStyle(Bridge settings) {
        this.settings = settings;
    }

    /** The width of the page's text; at least one pixel, so a layout can always be made. */
    public final int width() {
        return Math.max(1, this.settings.viewWidth);
    }
}
