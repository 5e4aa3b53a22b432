/*
 * Holds one selectable filter value tied to a FilterData entry and checks that entry's type
 * against the known content type names. Type checks ignore case, so "book" and "AUDIOBOOK" both
 * count as book types.
 */
package unnamed;

public final class ContentTypeFilter {
    public static final String PUBLISHER_TYPE = "Publisher";
    public static final String AUTHOR_TYPE = "Author";
    public static final String LABEL_TYPE = "Label";
    public static final String CATEGORY_TYPE = "Category";
    public static final String AUDIO_BOOK_TYPE = "AudioBook";
    public static final String BOOK_TYPE = "Book";
    public static final int PENDING_DATA_ID = -1;
    public static final int NO_DATA_ID = -2;
    public FilterData data;
    public String value;
    public boolean selected;
    public volatile String term;

    /**
     * The selected flag starts false.
     */
    public ContentTypeFilter(FilterData data, String value) {
        this.data = data;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && ContentTypeFilter.class == other.getClass()) {
            ContentTypeFilter filter = (ContentTypeFilter) other;
            // Equal filters share the same FilterData instance by reference, the same selected
            // flag and an equal value; a null value on this side throws NullPointerException.
            return this.selected == filter.selected && this.data == filter.data && this.value.equals(filter.value);
        }
        return false;
    }

    public boolean isBookSupported() {
        return data.type.equalsIgnoreCase(BOOK_TYPE) || data.type.equalsIgnoreCase(AUDIO_BOOK_TYPE);
    }

    /**
     * Accepts exactly the six type constants above, ignoring case; data and data.type must be
     * non-null.
     */
    public boolean isSupportedType() {
        if (data.type.equalsIgnoreCase(AUTHOR_TYPE) || data.type.equalsIgnoreCase(PUBLISHER_TYPE) || data.type.equalsIgnoreCase(BOOK_TYPE) || data.type.equalsIgnoreCase(LABEL_TYPE) || data.type.equalsIgnoreCase(CATEGORY_TYPE) || data.type.equalsIgnoreCase(AUDIO_BOOK_TYPE)) {
            return true;
        }
        return false;
    }
}
