package unnamed;

/**
 * How much text one page holds, measured on one line of a sample text: its lines per page and
 * characters per line.
 */
public final class LineMetrics {
    public final int linesPerPage;
    public final int charsPerLine;

    public LineMetrics(int linesPerPage, int charsPerLine) {
        this.linesPerPage = linesPerPage;
        this.charsPerLine = charsPerLine;
    }
}
