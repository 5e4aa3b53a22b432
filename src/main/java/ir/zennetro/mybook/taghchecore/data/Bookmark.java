/*
 * A page bookmark inside a BookFile: page number, percentage, optional note and creation time,
 * with a reference back to its file. getBookmark finds one by page number and returns
 * realm.copyFromRealm of it, or null on any exception. Fields go through realmGet$/realmSet$
 * accessors in the same way as BookFile.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;
import java.util.Date;

import unnamed.fe3;
import unnamed.jd3;
import unnamed.vb3;
import unnamed.zc3;

public class Bookmark extends jd3 implements Serializable, vb3 {
    /**
     * COL_BOOK_FILE is "file", which matches the field name rather than the type name.
     */
    public static final String COL_PAGE_NO = "pageNo";
    public static final String COL_BOOK_FILE = "file";
    public static final String COL_ID = "id";

    @ServerField
    @DbField
    public int id;
    @ServerField
    @DbField
    public BookFile file;
    @ServerField
    @DbField
    public int pageNo;
    @ServerField
    @DbField
    public double percentage;
    @ServerField
    @DbField
    public String note;
    @ServerField
    @DbField
    public Date creationDate;

    /**
     * Matches on pageNo alone across all Bookmark records and takes the first hit. Any exception,
     * including one from the copy step, is printed and null is returned.
     */
    public static Bookmark getBookmark(zc3 realm, int pageNo) {
        try {
            Bookmark bookmark = realm.where(Bookmark.class).equalTo(Bookmark.COL_PAGE_NO, pageNo).findFirst();
            return realm.copyFromRealm(bookmark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bookmark() {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
    }

    /**
     * creationDate is set to the time of construction. id stays 0 until it is assigned;
     * BookFile.addBookmark assigns it inside its transaction.
     */
    public Bookmark(int pageNo, double percentage, String note, BookFile file) {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
        realmSet$pageNo(pageNo);
        realmSet$percentage(percentage);
        realmSet$note(note);
        realmSet$creationDate(new Date());

        realmSet$file(file);
    }

    /**
     * The accessors below only read and write the matching field.
     */
    @Override
    public BookFile realmGet$file() {
        return file;
    }

    @Override
    public void realmSet$file(BookFile file) {
        this.file = file;
    }

    @Override
    public Date realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public double realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$percentage(double percentage) {
        this.percentage = percentage;
    }

    @Override
    public int realmGet$pageNo() {
        return this.pageNo;
    }

    @Override
    public void realmSet$pageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public String realmGet$note() {
        return this.note;
    }

    @Override
    public void realmSet$note(String mNote) {
        this.note = mNote;
    }
}
