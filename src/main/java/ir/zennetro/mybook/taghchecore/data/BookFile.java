/*
 * Describes one file belonging to a book, such as a full or preview EPUB or PDF, audio, a picture
 * or an APK, identified by the integer type. It also holds the storage path, a wrapped key, a
 * bookmark list and the owning BookWrapper. Fields are read and written through
 * realmGet$/realmSet$ pairs, and the methods here use those rather than the fields directly.
 * addBookmark and removeBookmark each run inside one transaction on the passed realm object.
 * serialize and deserialize turn the object into a JSON string and back under a single Bundle key,
 * registering the same two adapters in both directions.
 */
package ir.zennetro.mybook.taghchecore.data;

import android.os.Bundle;
import android.util.Base64;

import io.realm.exceptions.RealmException;

import ir.privazo.native_libs.epub_engine.Epub;

import java.io.File;
import java.io.Serializable;

import unnamed.fd3;
import unnamed.fe3;
import unnamed.jd3;
import unnamed.jf1;
import unnamed.m14;
import unnamed.p14;
import unnamed.pb3;
import unnamed.q34;
import unnamed.ta4;
import unnamed.zc3;

public class BookFile extends jd3 implements Serializable, pb3
{

    public static final String BOOK_FILE_CLASS = "BookFile";

    /**
     * The type codes are not contiguous: 7 and 10 to 15 have no constant, and APK is 16.
     */
    public static final int Unknown_TYPE = 0;

    public static final int PDF_TYPE = 1;

    public static final int PDF_PREVIEW_TYPE = 2;

    public static final int EPUB_TYPE = 3;

    public static final int EPUB_PREVIEW_TYPE = 4;

    public static final int BackgroundPicture_TYPE = 5;

    public static final int FRONT_PICTURE_TYPE = 6;

    public static final int AUDIO_TYPE = 8;

    public static final int AUDIO_PREVIEW_TYPE = 9;

    public static final int APK = 16;

    public static final String COL_ID = "id";
    public static final String COL_DOWNLOAD_ID = "downloadId";
    public static final String COL_TITLE = "title";
    public static final String COL_TYPE = "type";
    public static final String COL_LINK = "link";
    public static final String COL_SIZE = "size";
    public static final String COL_DURATION = "duration";
    public static final String COL_SEQUENCE_NO = "sequenceNo";
    public static final String COL_WRAPPED_KEY_BASE_64 = "wrappedKeyBase64";
    public static final String COL_STORAGE_PATH = "storagePath";
    public static final String COL_BOOKMARKS = "bookmarks";
    public static final String COL_BOOK = "book";
    /**
     * This dotted path reaches the pageNo of each entry in the bookmarks list.
     */
    public static final String COL_PAGE_LINK_QUERY = "bookmarks.pageNo";

    @ServerField
    @DbField
    public int id;
    @ServerField
    @DbField
    public int downloadId;
    @ServerField
    @DbField
    public String title;
    @ServerField
    @DbField
    public int type;
    @ServerField
    @DbField
    public String link;
    @ServerField
    @DbField
    public int size;
    @ServerField
    @DbField
    public long duration;
    @DbField
    public int sequenceNo;
    @ServerField
    @DbField
    public String wrappedKeyBase64;
    @ServerField
    @DbField
    public String storagePath;
    @ServerField
    @DbField
    public fd3<Bookmark> bookmarks;
    @ServerField
    @DbField
    public BookWrapper book;



    /**
     * The fe3 check and realm$injectObjectContext call come first in both constructors, before any
     * realmSet$ call.
     */
    public BookFile() {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes every bookmark in the list first and then this object. The list is read from this
     * object, so it is taken before the object itself goes.
     */
    public void delete() {
        realmGet$bookmarks().deleteAllFromRealm();
        this.deleteFromRealm();
    }

    /**
     * Only four fields are set. id, title, link, size, duration and book keep their defaults, and
     * bookmarks stays null until addBookmark creates the list.
     */
    public BookFile(int downloadId, int type, String storagePath, String wrappedKeyBase64) {
        if (this instanceof fe3) {
            ((fe3) this).realm$injectObjectContext();
        }
        realmSet$downloadId(downloadId);
        realmSet$type(type);
        realmSet$storagePath(storagePath);
        realmSet$wrappedKeyBase64(wrappedKeyBase64);
    }

    public void setDownloadId(int downloadId) {
        realmSet$downloadId(downloadId);
    }

    public boolean isBookPreviewVersion() {
        // True only for codes 4 and 2. Audio previews (9) are not covered here;
        // isAudioPreviewVersion handles them.
        return (realmGet$type() == EPUB_PREVIEW_TYPE) || (realmGet$type() == PDF_PREVIEW_TYPE);
    }

    public boolean isBookCompleteVersion() {
        // True only for codes 3 and 1.
        return (realmGet$type() == EPUB_TYPE) || (realmGet$type() == PDF_TYPE);
    }

    public boolean isAudioFile() {
        // True for both audio codes, 8 and 9, full or preview alike.
        return (realmGet$type() == AUDIO_TYPE) || (realmGet$type() == AUDIO_PREVIEW_TYPE);
    }

    public boolean isAudioPreviewVersion() {
        return (realmGet$type() == AUDIO_PREVIEW_TYPE);
    }

    public boolean isAudioCompleteVersion() {
        return (realmGet$type() == AUDIO_TYPE);
    }

    public BookWrapper getBook() {
        return realmGet$book();
    }

    public byte[] getKey() {
        // Passes the stored wrapped key string through Epub.getSingleAtomKey, then Base64-decodes
        // the result with DEFAULT flags to get raw bytes.
        return Base64.decode(Epub.getSingleAtomKey(realmGet$wrappedKeyBase64()), Base64.DEFAULT);
    }

    public String getWrappedKeyBase64() {
        return realmGet$wrappedKeyBase64();
    }

    /**
     * Writes the JSON string into the given bundle under the BOOK_FILE key and returns that same
     * bundle. The value is stored with putSerializable even though it is a String.
     */
    public Bundle serialize(Bundle bundle) {
        jf1 builder = new jf1();
        builder.registerTypeAdapter(BookFile.class, new m14());
        builder.registerTypeAdapter(BookWrapper.class, new p14());

        String json = builder.create().toJson(this);
        bundle.putSerializable("ir.zennetro.mybook.BOOK_FILE", json);
        return bundle;
    }

    /**
     * Reads the value under the same key that serialize writes and casts it to String. Only a
     * RealmException is caught and turned into null; any other exception reaches the caller.
     */
    public static BookFile deserialize(Bundle bundle) {
        String value = (String) bundle.get("ir.zennetro.mybook.BOOK_FILE");
        try {

            // These adapter registrations must stay the same as the ones in serialize, or the
            // round trip will not read back what was written.
            jf1 builder = new jf1();
            builder.registerTypeAdapter(BookFile.class, new m14());
            builder.registerTypeAdapter(BookWrapper.class, new p14());
            return builder.create().fromJson(value, BookFile.class);

        } catch (RealmException e) {
            ta4.logException(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All steps run in one transaction. The new bookmark gets percentage 0 and the current time,
     * the list is created if it is null, and the bookmark is linked to this file, added to the
     * list and saved before this file is saved. Any exception cancels the transaction and returns
     * false.
     */
    public boolean addBookmark(zc3 realm,int pageNo, String note) {
        try {
            realm.beginTransaction();
            Bookmark bookmark = new Bookmark(pageNo, 0, note, this);
            if (realmGet$bookmarks() == null) {
                realmSet$bookmarks(new fd3<Bookmark>());
            }
            // The id is derived from the largest stored Bookmark id through RealmUtil.increment.
            // Reading that maximum inside the open transaction keeps the read and the insert
            // together.
            bookmark.realmSet$id(RealmUtil.increment(realm.where(Bookmark.class).max(Bookmark.COL_ID)));
            bookmark.realmSet$file(this);
            realmGet$bookmarks().add(bookmark);
            realm.insertOrUpdate(bookmark);
            realm.insertOrUpdate(this);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            ta4.logException(e);
            realm.cancelTransaction();
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deletes every bookmark on the given page, not just the first one, and returns true even when
     * none match. Walking from the end keeps the indices still to be visited from shifting. For
     * example, pages [3,5,3] with pageNo 3: i=2 is deleted, i=1 is kept, i=0 is deleted, leaving
     * [5].
     */
    public boolean removeBookmark(zc3 realm,int pageNo) {
        try {
            realm.beginTransaction();
            for (int i = realmGet$bookmarks().size() - 1; i >= 0; i--) {
                if (((Bookmark) realmGet$bookmarks().get(i)).realmGet$pageNo() == pageNo)
                    realmGet$bookmarks().deleteFromRealm(i);
            }
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            ta4.logException(e);
            realm.cancelTransaction();
            e.printStackTrace();
        }

        return false;
    }

    public int getFileType() {
        return realmGet$type();
    }

    /**
     * Acts only when q34.isNullOrEmptyString says the path is neither null nor empty. A file that
     * is already gone is skipped, but the path is cleared either way, and the result of delete()
     * is not checked.
     */
    public void deleteFromStorage() {
        if (!q34.isNullOrEmptyString(realmGet$storagePath())) {
            File file = new File(realmGet$storagePath());
            if (file.exists())
                file.delete();
            realmSet$storagePath(null);
        }
    }

    /**
     * The realmGet$/realmSet$ methods below only read and write the matching public field.
     */
    @Override
    public fd3 realmGet$bookmarks() {
        return bookmarks;
    }

    @Override
    public int realmGet$downloadId() {
        return downloadId;
    }

    @Override
    public void realmSet$downloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public int realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(int size) {
        this.size = size;
    }

    @Override
    public BookWrapper realmGet$book() {
        return book;
    }

    @Override
    public void realmSet$wrappedKeyBase64(String wrappedKeyBase64) {
        this.wrappedKeyBase64 = wrappedKeyBase64;
    }

    @Override
    public String realmGet$wrappedKeyBase64() {
        return wrappedKeyBase64;
    }

    @Override
    public String realmGet$storagePath() {
        return storagePath;
    }

    @Override
    public void realmSet$storagePath(String storagePath) {
        this.storagePath = storagePath;
    }

    @Override
    public void realmSet$book(BookWrapper book) {
        this.book = book;
    }

    @Override
    public void realmSet$bookmarks(fd3 list) {
        this.bookmarks = list;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$sequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    @Override
    public int realmGet$sequenceNo() {
        return sequenceNo;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$link() {
        return this.link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public long realmGet$duration() {
        return this.duration;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }
}
