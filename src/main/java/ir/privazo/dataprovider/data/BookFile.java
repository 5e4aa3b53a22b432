/*
 * Realm-persisted record of one file of a BookWrapper, holding its link, local storage path,
 * wrapped key, duration and bookmarks. addBookmark, removeBookmark and updateDuration each begin
 * and commit their own write transaction on the Realm passed in, so they cannot be called while
 * that Realm is already in a transaction. On an exception they log it and cancel. serialize and
 * deserialize move an instance through a Bundle as a JSON string under one private key, using the
 * same pair of Gson adapters. The type code drives the complete, preview and audio checks, and
 * getKey turns the stored wrapped key into raw bytes through a native routine.
 */
package ir.privazo.dataprovider.data;

import android.os.Bundle;
import android.util.Base64;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.io.File;
import java.io.Serializable;

import unnamed.IdGenerator2;
import unnamed.BookWrapperSerializer;
import unnamed.Checks;
import unnamed.ErrorLogger;
import ir.privazo.dataprovider.data.serializer.BookFileCompleteSerializer;
import com.google.gson.GsonBuilder;

public class BookFile extends RealmObject implements Serializable {
    /**
     * File-type codes stored in type; the values are not contiguous, and the is...Version and
     * isAudioFile helpers group them into complete book, preview and audio kinds.
     */
    public static final int PDF_TYPE = 1;
    public static final int PDF_PREVIEW_TYPE = 2;
    public static final int EPUB_TYPE = 3;
    public static final int EPUB_PREVIEW_TYPE = 4;
    public static final int BackgroundPicture_TYPE = 5;
    public static final int FRONT_PICTURE_TYPE = 6;
    public static final int Unknown_TYPE = 0;
    public static final int AUDIO_TYPE = 8;
    public static final int AUDIO_PREVIEW_TYPE = 9;
    public static final int APK = 16;
    private static final long serialVersionUID = -3366641389969223118L;
    /**
     * Realm field names for queries; COL_PAGE_LINK_QUERY is a link path through the bookmarks
     * list, so it matches a file when any of its bookmarks has that pageNo.
     */
    public static final String COL_SIZE = "size";
    public static final String COL_LINK = "link";
    public static final String COL_STORAGE_PATH = "storagePath";
    public static final String COL_WRAPPED_KEY_BASE_64 = "wrappedKeyBase64";
    public static final String COL_PAGE_LINK_QUERY = "bookmarks.pageNo";
    public static final String COL_ID = "id";
    public static final String COL_TYPE = "type";
    public static final String COL_TITLE = "title";
    public static final String COL_DOWNLOAD_ID = "downloadId";
    public static final String COL_FILE_PATH = "filePath";
    public static final String COL_SEQUENCE_NO = "sequenceNo";
    public static final String COL_DURATION = "duration";
    public static final String COL_DURATION_UPDATED = "durationUpdated";
    public static final String COL_BOOK = "book";
    public static final String COL_BOOKMARKS = "bookmarks";
    public static final String BOOK_FILE_CLASS = "BookFile";
    /**
     * serialize and deserialize must both use this key, or deserialize reads nothing back.
     */
    private static final String BUNDLE_KEY = "ir.zennetro.mybook.BOOK_FILE";
    /**
     * The four-argument constructor leaves this at 0; it has to be set before insertOrUpdate,
     * since two rows with the same primary key overwrite each other.
     */
    @PrimaryKey
    private int id;
    private int downloadId;
    private String link;
    private int type;
    private long size;
    private String title;
    private String filePath;
    private String storagePath;
    private String wrappedKeyBase64;
    /**
     * Realm ignores this field, so it is never stored and is only runtime state; a newly
     * constructed instance starts as true.
     */
    @Ignore
    private boolean isPlayable = true;
    private BookWrapper book;
    private int sequenceNo;
    private long duration;
    private boolean durationUpdated;
    private RealmList<Bookmark> bookmarks;

    /**
     * Realm requires a public no-argument constructor on model classes.
     */
    public BookFile() {
    }

    /**
     * Builds an unmanaged file; id, link, title, size and the other fields stay at their defaults
     * until set.
     */
    public BookFile(int downloadId, int type, String storagePath, String wrappedKeyBase64) {
        setDownloadId(downloadId);
        setType(type);
        setStoragePath(storagePath);
        setWrappedKeyBase64(wrappedKeyBase64);
    }

    /**
     * Reads the JSON string that serialize wrote and rebuilds the file with the same two adapters.
     * A missing key gives a null string, for which Gson returns null. Only RealmException is
     * caught here; it is logged and turned into null.
     */
    public static BookFile deserialize(Bundle serializedBookFile) {
        String json = (String) serializedBookFile.get(BUNDLE_KEY);
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(BookFile.class, new BookFileCompleteSerializer());
            builder.registerTypeAdapter(BookWrapper.class, new BookWrapperSerializer());
            return (BookFile) builder.create().fromJson(json, BookFile.class);
        } catch (RealmException e) {
            ErrorLogger.logException(e);
            return null;
        }
    }

    /**
     * Adds a bookmark for pageNo inside its own write transaction, creating the list first when it
     * is null. It returns true on commit, and false after logging and cancelling on any exception.
     */
    public boolean addBookmark(Realm threadRealm, int pageNo, String text) {
        try {
            threadRealm.beginTransaction();
            Bookmark bookmark = new Bookmark(pageNo, 0, text, this);
            if (getBookmarks() == null) {
                setBookmarks(new RealmList<Bookmark>());
            }
            // The id comes from IdGenerator2.increment applied to the current maximum Bookmark id.
            // It is read inside the write transaction, which holds Realm's write lock until the
            // commit.
            int newPrimaryKey = IdGenerator2.increment(threadRealm.where(Bookmark.class).max("id"));
            bookmark.setId(newPrimaryKey);
            bookmark.setFile(this);
            getBookmarks().add(bookmark);
            // Both rows are written: the bookmark itself, and this file, whose list now holds it.
            threadRealm.insertOrUpdate(bookmark);
            threadRealm.insertOrUpdate(this);
            threadRealm.commitTransaction();
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            threadRealm.cancelTransaction();
            return false;
        }
    }

    public BookWrapper getBook() {
        return book;
    }

    public void setBook(BookWrapper book) {
        this.book = book;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns null when no wrapped key is stored. Otherwise it passes the stored text to the
     * native routine and Base64-decodes the returned string with DEFAULT flags.
     */
    public byte[] getKey() {
        if (getWrappedKeyBase64() == null) return null;
        String wrappedKeyBase64 = getWrappedKeyBase64();
        // Touching Epub runs its static initialisation before the native call.
        Object epubCompanion = Epub.Companion;
        return Base64.decode(native_libsJNI.Fc92c2795d2e625a360f7ed4281f21418(wrappedKeyBase64), Base64.DEFAULT);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    /**
     * Deletes the local file when a storage path is set, then clears the path. The path is cleared
     * even when the file is missing, and the result of File.delete is not checked. On a managed
     * object this must run inside a write transaction.
     */
    public void deleteFromStorage() {
        if (!Checks.isNullOrEmpty( getStoragePath())) {
            File lastDownloadedFile = new File(getStoragePath());
            if (lastDownloadedFile.exists()) {
                lastDownloadedFile.delete();
            }
            setStoragePath(null);
        }
    }

    public String getWrappedKeyBase64() {
        return wrappedKeyBase64;
    }

    public void setWrappedKeyBase64(String wrappedKeyBase64) {
        this.wrappedKeyBase64 = wrappedKeyBase64;
    }

    public boolean isPlayable() {
        return isPlayable;
    }

    public void setPlayable(boolean playable) {
        isPlayable = playable;
    }

    public RealmList<Bookmark> getBookmarks() {
        return bookmarks;
    }

    public void setBookmarks(RealmList<Bookmark> bookmarks) {
        this.bookmarks = bookmarks;
    }

    /**
     * Deletes from Realm every bookmark whose pageNo matches, all in one transaction, and returns
     * true even when none matched. Example: pages [5, 5, 7] with bookmarkPageNo 5: index 0 is
     * deleted, i steps back to 0, the second 5 is deleted, and 7 stays.
     */
    public boolean removeBookmark(Realm threadRealm, int bookmarkPageNo) {
        try {
            threadRealm.beginTransaction();
            for (int i = 0; i < getBookmarks().size(); i++) {
                if (getBookmarks().get(i).getPageNo() == bookmarkPageNo) {
                    getBookmarks().deleteFromRealm(i);
                    // The next bookmark has moved into this index.
                    i--;
                }
            }
            threadRealm.commitTransaction();
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            threadRealm.cancelTransaction();
            return false;
        }
    }

    /**
     * Bookmarks are deleted first because after deleteFromRealm this object is invalid and its
     * list can no longer be read. Both calls need an open write transaction.
     */
    public void delete() {
        this.getBookmarks().deleteAllFromRealm();
        this.deleteFromRealm();
    }

    /**
     * A value saved through updateDuration is returned as stored; a value without the flag is
     * multiplied by 1000, so a stored 90 reads as 90000.
     */
    public long getDuration() {
        if (isDurationUpdated()) return this.duration;
        else return this.duration * 1000;
    }

    /**
     * Stores the duration and sets the flag in one transaction, so getDuration stops scaling it.
     * Errors are logged, and the transaction is cancelled only if one is still open.
     */
    public void updateDuration(Realm threadRealm, long duration) {
        try {
            threadRealm.beginTransaction();
            this.setDuration(duration);
            this.setDurationUpdated(true);
            threadRealm.insertOrUpdate(this);
            threadRealm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            if (threadRealm != null && threadRealm.isInTransaction()) {
                threadRealm.cancelTransaction();
            }
        }
    }

    /**
     * True only for the full EPUB and PDF codes; isBookPreviewVersion covers their preview codes.
     */
    public boolean isBookCompleteVersion() {
        return getType() == EPUB_TYPE || getType() == PDF_TYPE;
    }

    public boolean isBookPreviewVersion() {
        return getType() == EPUB_PREVIEW_TYPE || getType() == PDF_PREVIEW_TYPE;
    }

    /**
     * Covers both full and preview audio, unlike isAudioPreviewVersion.
     */
    public boolean isAudioFile() {
        return getType() == AUDIO_TYPE || getType() == AUDIO_PREVIEW_TYPE;
    }

    public boolean isAudioPreviewVersion() {
        return getType() == AUDIO_PREVIEW_TYPE;
    }

    public int getFileType() {
        return getType();
    }

    public boolean isDurationUpdated() {
        return durationUpdated;
    }

    public void setDurationUpdated(boolean durationUpdated) {
        this.durationUpdated = durationUpdated;
    }

    /**
     * Writes this file as a JSON string into the given bundle under BUNDLE_KEY and returns that
     * same bundle. The adapters here must match those in deserialize.
     */
    public Bundle serialize(Bundle destinationBundle) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(BookFile.class, new BookFileCompleteSerializer());
        builder.registerTypeAdapter(BookWrapper.class, new BookWrapperSerializer());
        destinationBundle.putSerializable(BUNDLE_KEY, builder.create().toJson(this));
        return destinationBundle;
    }

}
