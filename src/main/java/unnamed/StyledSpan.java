package unnamed;

/**
 * One run of a styled price text (MultiTypeHolder.appendText / appendStrikethrough): where the run
 * starts in the built text, its colour and text size, the text itself and whether it is struck
 * through. MultiTypeHolder.buildSpannable turns each run into colour, size and strike spans.
 */
public final class StyledSpan {
    public final int start;
    public final int color;
    public final int size;
    public final String text;
    public final boolean strikethrough;

    public StyledSpan(int start, int color, int size, String text, boolean strikethrough) {
        this.start = start;
        this.color = color;
        this.size = size;
        this.text = text;
        this.strikethrough = strikethrough;
    }
}
