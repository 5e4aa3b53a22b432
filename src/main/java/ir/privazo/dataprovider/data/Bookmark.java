/*
 * Bookmark is a Realm-stored record of one page in a book file, holding its page number, a
 * percentage, an optional note, a creation time and a link to its BookFile. getBookmark finds one
 * by file id and page number and hands back a detached copy. The column constants name fields for
 * those Realm queries.
 */
package ir.privazo.dataprovider.data;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class Bookmark extends RealmObject implements Serializable {

    /**
     * These strings must match the field names below, since Realm queries use them as field paths.
     */
    public static final String COL_PAGE_NO = "pageNo";
    public static final String COL_BOOK_FILE = "file";
    public static final String COL_ID = "id";
    @PrimaryKey
    private int id;
    private int pageNo;
    private double percentage;
    private String note;
    private Date creationDate;
    private BookFile file;

    public Bookmark() {
    }

    /**
     * Looks up the given file's bookmark on the given page number. Any exception during lookup or
     * copy is printed and turns into null.
     */
    public static Bookmark getBookmark(Realm realm, BookFile file, int pageNo) {
        try {
            // Joining the two names builds a path through the file link, so the match is on the
            // linked BookFile's id rather than on this object's own fields.
            Bookmark bookmark = realm.where(Bookmark.class).equalTo(Bookmark.COL_BOOK_FILE + "." + BookFile.COL_ID, file.getId()).equalTo(Bookmark.COL_PAGE_NO, pageNo).findFirst();
            // copyFromRealm returns an unmanaged copy, so the caller can read it after the Realm
            // closes or on another thread.
            return realm.copyFromRealm(bookmark);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Date getCreationDate() {
        return creationDate;
    }

    public BookFile getFile() {
        return file;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public int getPageNo() {
        return pageNo;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setFile(BookFile file) {
        this.file = file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    /**
     * The primary key id is not set here and stays 0, so the caller must assign it before storing.
     * The creation date is the time this constructor runs.
     */
    public Bookmark(int pageNo, double percentage, String note, BookFile file) {
        setPageNo(pageNo);
        setPercentage(percentage);
        setNote(note);
        setCreationDate(new Date());
        setFile(file);
    }
}
