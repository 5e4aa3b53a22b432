/*
 * Describes a tag attached to a book, stored through Realm-style realmGet$/realmSet$ accessors
 * that read and write the public fields directly. The type field takes one of the four *_TYPE
 * codes. Equality and hashing use only the tag text and type, so tags from different books or with
 * different ids compare equal.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;

import unnamed.fe3;
import unnamed.gc3;
import unnamed.jd3;

public class GlobalTag extends jd3 implements Serializable, gc3
{
    @ServerField
    @DbField
    public int id;
    @ServerField
    @DbField
    public int type;
    @ServerField
    @DbField
    public int tagID;
    @ServerField
    @DbField
    public String tag;
    @DbField
    @ServerField
    public BookWrapper book;

    public GlobalTag()
    {
        // The cast runs only when the instance is of type fe3, and then realm$injectObjectContext
        // is called before any field is touched.
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
    }

    public GlobalTag(int type, int tagID, String tag, BookWrapper book)
    {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
        // id is not set here and stays 0 until realmSet$id is called.
        realmSet$type(type);
        realmSet$tagID(tagID);
        realmSet$tag(tag);
        realmSet$book(book);
    }

    public static final String COL_ID = "id";
    public static final String COL_BOOK = "book";
    public static final String COL_TAG = "tag";
    public static final String COL_TYPE = "type";

    public static final int AUTHOR_TYPE = 1;
    public static final int LABEL_TYPE = 2;
    public static final int PUBLISHER_TYPE = 3;
    public static final int CATEGORY_TYPE = 4;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GlobalTag) {
            GlobalTag globalTag = (GlobalTag) obj;
            return (globalTag.realmGet$tag().equals(realmGet$tag()) && globalTag.realmGet$type() == realmGet$type());
        }
        return false;
    }

    @Override
    public int hashCode() {
        String t = realmGet$tag();
        // Matches equals by mixing in only tag and type, so equal objects share a hash; for
        // example, a null tag with type 3 hashes to 3.
        return 31 * (t == null ? 0 : t.hashCode()) + realmGet$type();
    }

    @Override
    public BookWrapper realmGet$book()
    {
        return book;
    }

    @Override
    public int realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$tag()
    {
        return tag;
    }

    @Override
    public int realmGet$tagID()
    {
        return tagID;
    }

    @Override
    public int realmGet$type()
    {
        return type;
    }

    @Override
    public void realmSet$book(BookWrapper book)
    {
        this.book = book;
    }

    @Override
    public void realmSet$id(int id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$tag(String tag)
    {
        this.tag = tag;
    }

    @Override
    public void realmSet$tagID(int tagID)
    {
        this.tagID = tagID;
    }

    @Override
    public void realmSet$type(int type)
    {
        this.type = type;
    }
}
