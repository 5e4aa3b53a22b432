/*
 * Plain mutable holder for a highlighted span's chapter, its start and end positions, its quote
 * and its sign.
 */
package unnamed;

public final class HighlightRange {
    public int chapterIndex;
    public long startAtomId;
    public int startOffset;
    public long endAtomId;
    public int endOffset;
    public String quote;
    public String sign;

    public String getQuoteWithQuotes() {
        // A null quote gives an empty string. Otherwise trailing whitespace is dropped before the
        // quote marks are added.
        return this.quote == null ? "" : "”" + this.quote.replaceAll("\\s*$", "") + "“";
    }
}
