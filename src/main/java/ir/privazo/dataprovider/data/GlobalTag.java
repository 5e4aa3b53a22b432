/*
 * GlobalTag is a Realm-stored tag of a given kind (author, label, publisher or category) attached
 * to one BookWrapper. Two tags are equal when their text and kind match, whatever their ids or
 * books, so the same name on two books counts as one tag in hash sets.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class GlobalTag extends RealmObject implements Serializable {

    private static final long serialVersionUID = -3759314499052317515L;

    public static final String COL_BOOK = "book";
    public static final String COL_ID = "id";
    public static final String COL_TAG = "tag";
    public static final String COL_TYPE = "type";
    /**
     * These are the values used in the type field.
     */
    public static final int AUTHOR_TYPE = 1;
    public static final int LABEL_TYPE = 2;
    public static final int PUBLISHER_TYPE = 3;
    public static final int CATEGORY_TYPE = 4;

    @PrimaryKey
    private int id;

    private int type;
    /**
     * tagID is kept apart from the primary key id, and equality ignores both.
     */
    private int tagID;
    private String tag;
    private BookWrapper book;

    public GlobalTag() {
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlobalTag) {
            GlobalTag tmp = (GlobalTag) o;
            // Only the tag text and type are compared; id, tagID and book play no part.
            if (tmp.getTag().equals(getTag()) && tmp.getType() == getType()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String t = getTag();
        // This agrees with equals because it uses the same two fields. For example, a null tag
        // with type 2 hashes to 31 * 0 + 2 = 2.
        return 31 * (t == null ? 0 : t.hashCode()) + getType();
    }

    public BookWrapper getBook() {
        return book;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getTagID() {
        return tagID;
    }

    public int getType() {
        return type;
    }

    public void setBook(BookWrapper book) {
        this.book = book;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GlobalTag(int type, int tagID, String tag, BookWrapper bookWrapper) {
        setType(type);
        setTagID(tagID);
        setTag(tag);
        setBook(bookWrapper);
    }
}
