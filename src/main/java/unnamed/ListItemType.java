package unnamed;

import java.util.ArrayList;

/**
 * One row of the book-details list (BookDetailsAdapter): its view type (191/192 the text/audio
 * header, 19/20 descriptions, 21 details, 22 reviews, 23 the authors row, 24 related books, 25
 * loading, 26 retry, other values dynamic views) and what the row shows: value (a description),
 * authors with authorCount (row 23), items with relatedCount (row 24), extra (a dynamic view's
 * data).
 */
public final class ListItemType {
    public final int type;
    public final Object value;
    public ArrayList authors;
    public int authorCount;
    public ArrayList items;
    public int relatedCount;
    public Object extra;

    public ListItemType(int type) {
        this(type, null);
    }

    public ListItemType(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
