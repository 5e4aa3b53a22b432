/*
 * Immutable holder of a position, a label and an HtmlTag, all set once in the constructor.
 */
package unnamed;

public final class ItemEntry {
    public final int position;
    public final String label;
    public final HtmlTag source;

    public ItemEntry(int position, String label, HtmlTag source) {
        this.position = position;
        this.label = label;
        this.source = source;
    }
}
