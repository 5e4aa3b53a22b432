/*
 * Immutable pairing of an int index with a text string; EMPTY is one shared zero-length array.
 */
package unnamed;

public final class IndexedText {
    public static final IndexedText[] EMPTY = new IndexedText[0];
    public final int index;
    public final String text;

    public final int getIndex() {
        return this.index;
    }

    public final String getText() {
        return this.text;
    }

    public IndexedText(int i, String str) {
        this.index = i;
        this.text = str;
    }
}
