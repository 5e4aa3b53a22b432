/*
 * Search result entry that pairs a RatedItem with a display value and a selection flag, alongside
 * the type strings the code recognises. Equality uses the identity of data, not its equals,
 * together with value and selected, and hashCode matches this through identityHashCode. Entries
 * built from equal but distinct RatedItem objects are therefore different keys. Type checks
 * compare data.type ignoring case.
 */
package unnamed;

public final class SearchItem {
    public static final String AUDIO_BOOK_TYPE = "AudioBook";
    public static final String AUTHOR_TYPE = "Author";
    public static final String BOOK_TYPE = "Book";
    public static final String CATEGORY_TYPE = "Category";
    public static final String LABEL_TYPE = "Label";
    public static final int NO_DATA_ID = -2;
    public static final int PENDING_DATA_ID = -1;
    public static final String PUBLISHER_TYPE = "Publisher";
    public static final String QUERY_SUGGESTION_TYPE = "qs";
    public static final String QUERY_SUGGESTION_WITH_CATEGORY_TYPE = "qsWithCategory";
    public RatedItem data;
    public boolean selected;
    /**
     * Volatile, so a term written on one thread is visible to readers on other threads.
     */
    public volatile String term;
    public String value;

    public SearchItem(RatedItem data, String value) {
        this.data = data;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (SearchItem.class != other.getClass()) {
            return false;
        }
        SearchItem searchItem = (SearchItem) other;
        // Because selected takes part in equality and hashing, toggling it on an entry held in a
        // hash-based collection changes its key.
        return this.selected == searchItem.selected && this.data == searchItem.data && this.value.equals(searchItem.value);
    }

    @Override
    public int hashCode() {
        // For example, with value "x" and selected true: hash = (identityHashCode(data) * 31 +
        // "x".hashCode()) * 31 + 1.
        int result = System.identityHashCode(this.data);
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return 31 * result + (this.selected ? 1 : 0);
    }

    public boolean isBookSupported() {
        // Matches Book or AudioBook in any letter case, e.g. "book" passes; a null data or type
        // throws NullPointerException.
        if (this.data.type.equalsIgnoreCase(BOOK_TYPE)) {
            return true;
        }
        return this.data.type.equalsIgnoreCase("AudioBook");
    }

    public boolean isSupportedType() {
        // Accepts eight type strings in any case: Author, Publisher, Book, Label, Category,
        // AudioBook, qs and qsWithCategory; any other type returns false.
        if (this.data.type.equalsIgnoreCase(AUTHOR_TYPE)) {
            return true;
        }
        if (this.data.type.equalsIgnoreCase(PUBLISHER_TYPE)) {
            return true;
        }
        if (this.data.type.equalsIgnoreCase(BOOK_TYPE)) {
            return true;
        }
        if (this.data.type.equalsIgnoreCase(LABEL_TYPE)) {
            return true;
        }
        if (this.data.type.equalsIgnoreCase(CATEGORY_TYPE)) {
            return true;
        }
        if (this.data.type.equalsIgnoreCase("AudioBook")) {
            return true;
        }
        if (this.data.type.equalsIgnoreCase(QUERY_SUGGESTION_TYPE)) {
            return true;
        }
        return this.data.type.equalsIgnoreCase(QUERY_SUGGESTION_WITH_CATEGORY_TYPE);
    }
}
