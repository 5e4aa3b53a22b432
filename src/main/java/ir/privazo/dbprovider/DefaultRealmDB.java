/*
 * Opens the app's Realm at construction and copies legacy rows from a SQLite database into it. The
 * constructor checks its four arguments and takes a Realm from a RealmComponentImpl built from
 * them, while getDefaultRealm and its aliases return Realm.getDefaultInstance instead. Each static
 * import reads one table by column index and builds model objects. Books are written directly,
 * whereas files and tags are attached to a book, and bookmarks to a file, that is looked up in
 * Realm by id. Books must therefore be imported first, then files, then bookmarks.
 */
package ir.privazo.dbprovider;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Preconditions;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.Bookmark;
import ir.privazo.dataprovider.data.GlobalTag;
import ir.privazo.dbprovider.di.RealmComponentImpl;
import ir.privazo.dbprovider.di.RealmConfig;
import ir.privazo.dbprovider.di.RealmModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.RealmDatabase;

public class DefaultRealmDB implements RealmDatabase {


    @Inject
    Realm realm;

    @Inject
    public DefaultRealmDB(Application context, boolean isDebug, int versionCode, String encryptionKey) {
        // checkNotNull throws NullPointerException for a null context or key. The boxed isDebug
        // and versionCode come from primitives, so they are never null.
        Application application = Preconditions.checkNotNull(context);
        Boolean debug = Preconditions.checkNotNull(Boolean.valueOf(isDebug));
        Integer version = Preconditions.checkNotNull(Integer.valueOf(versionCode));
        String key = Preconditions.checkNotNull(encryptionKey);
        Preconditions.checkBuilderRequirement(application, Application.class);
        Preconditions.checkBuilderRequirement(debug, Boolean.class);
        Preconditions.checkBuilderRequirement(version, Integer.class);
        Preconditions.checkBuilderRequirement(key, String.class);
        // Builds the component from a new RealmConfig and RealmModule plus the four checked
        // values, then takes one Realm from its realmProvider.
        this.realm = new RealmComponentImpl(new RealmConfig(), new RealmModule(), application, debug, version, key)
                        .realmProvider.get();
    }


    /**
     * Synchronized on this instance and does not return the realm field. Each
     * Realm.getDefaultInstance call opens a reference on the calling thread, which the caller must
     * close.
     */
    public final synchronized Realm getDefaultRealm() {
        return Realm.getDefaultInstance();
    }

    /** The same as getDefaultRealm(); callers use both names. */
    public final Realm getRealm() {
        return getDefaultRealm();
    }

    /** The same as getDefaultRealm() (the reading-time card's name). */
    public final Realm openRealm() {
        return getDefaultRealm();
    }




    public static void importBookFiles(Realm realm, SQLiteDatabase db) {
        List<BookFile> bookFiles = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM BookFile", null);
        // On an empty table moveToFirst returns false, so the loop is skipped and only the cursor
        // is closed. The same holds in every import below.
        if (cursor.moveToFirst()) {
            do {
                BookFile file = new BookFile();
                // Reads columns 0, 1, 3, 4 and 5 as file fields and column 6 as the owning book
                // id. Column 2 is not read.
                file.setSize(cursor.getLong(0));
                file.setType(cursor.getInt(1));
                file.setDownloadId(cursor.getInt(3));
                file.setStoragePath(cursor.getString(4));
                file.setWrappedKeyBase64(cursor.getString(5));
                // If no BookWrapper has the id in column 6, the file is attached nowhere. That is
                // why books must be imported before files.
                BookWrapper found = realm.where(BookWrapper.class).equalTo("id",
                        cursor.getInt(6)).findFirst();
                // copyFromRealm returns a detached, unmanaged copy, so changes to wrapper reach
                // the database only through what addFile does with realm.
                BookWrapper wrapper = found != null ? realm.copyFromRealm(found) : null;
                if (wrapper != null)
                    wrapper.addFile(realm, file, true);

                bookFiles.add(file);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    public static void importBookmarks(Realm realm, SQLiteDatabase db) {
        List<Bookmark> bookmarks = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Bookmark", null);
        if (cursor.moveToFirst()) {
            do {
                Bookmark bookmark = new Bookmark();
                bookmark.setPageNo(cursor.getInt(1));
                bookmark.setPercentage(cursor.getDouble(2));
                bookmark.setNote(cursor.getString(3));
                String creationDateString = cursor.getString(4);
                // Strings not matching "yyyy-MM-dd HH:mm:ss" raise ParseException, which is
                // caught, so that bookmark keeps the import time as creation date and the import
                // continues.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // A null date string skips parsing entirely, and the bookmark keeps whatever
                // creation date its constructor set.
                try {
                    if (creationDateString != null)
                        bookmark.setCreationDate(dateFormat.parse(creationDateString));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Column 5 is the owning file id. A missing file, or addBookmark returning false,
                // means this row is not written to Realm.
                BookFile found = realm.where(BookFile.class).equalTo("id",
                        cursor.getInt(5)).findFirst();
                BookFile file = found != null ? realm.copyFromRealm(found) : null;
                if (file != null && file.addBookmark(realm, bookmark.getPageNo(), bookmark.getNote())) {
                    // addBookmark stores page and note only; the new bookmark is the file's last.
                    Bookmark stored = file.getBookmarks().last();
                    // Percentage and creation date are copied onto the stored bookmark after it is
                    // added, because addBookmark takes only page and note.
                    stored.setPercentage(bookmark.getPercentage());
                    if (bookmark.getCreationDate() != null)
                        stored.setCreationDate(bookmark.getCreationDate());
                    // executeTransaction opens a transaction, runs insertOrUpdate and commits,
                    // once per bookmark. insertOrUpdate overwrites a record whose primary key
                    // matches and otherwise inserts.
                    realm.executeTransaction(r -> r.insertOrUpdate(stored));
                }

                bookmarks.add(bookmark);
            } while (cursor.moveToNext());

        }

        cursor.close();
    }

    public static void importBookWrappers(Realm realm, SQLiteDatabase db) {
        List<BookWrapper> bookWrappers = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM BookWrapper", null);
        if (cursor.moveToFirst()) {
            // A single transaction covers every row. It is opened only when the table has at least
            // one row, so a commit is never reached without a begin.
            realm.beginTransaction();
            do {
                BookWrapper bookWrapper = new BookWrapper();
                bookWrapper.setId(cursor.getInt(0));
                bookWrapper.setTitle(cursor.getString(1));
                bookWrapper.setDescription(cursor.getString(2));
                bookWrapper.setPublisher(cursor.getString(3));
                bookWrapper.setPublisherID(cursor.getInt(4));
                // Any positive value in column 5 counts as right-to-left, so 1 gives true and 0
                // gives false. Columns 9 and 14 are not read.
                bookWrapper.setRtl(cursor.getInt(5) > 0);
                bookWrapper.setNumberOfPages(cursor.getInt(6));
                bookWrapper.setRealPrice(cursor.getInt(7));
                bookWrapper.setPhysicalPrice(cursor.getInt(8));
                bookWrapper.setRating(cursor.getFloat(10));
                bookWrapper.setISBN(cursor.getString(11));
                bookWrapper.setFirstPublishDate(cursor.getString(12));
                bookWrapper.setPublishDate(cursor.getString(13));
                String lastRead = cursor.getString(15);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    if (lastRead != null)
                        bookWrapper.setLastReadingTime(dateFormat.parse(lastRead).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                bookWrapper.setReadPortion(cursor.getDouble(16));
                bookWrapper.setLastReadPage(cursor.getInt(17));
                bookWrapper.setPresentFileFilter(cursor.getInt(18));
                bookWrapper.setRatesJSON(cursor.getString(19));
                bookWrapper.setAuthorsJSON(cursor.getString(20));

                // copyToRealm needs the transaction opened above. All the copied rows become
                // visible together when commitTransaction runs.
                realm.copyToRealm(bookWrapper);
                bookWrappers.add(bookWrapper);
            } while (cursor.moveToNext());
            realm.commitTransaction();
        }
        cursor.close();
    }

    public static void importGlobalTags(Realm realm, SQLiteDatabase db) {
        List<GlobalTag> globalTags = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM GlobalTag", null);
        if (cursor.moveToFirst()) {
            do {
                GlobalTag tag = new GlobalTag();
                tag.setId(cursor.getInt(0));
                tag.setType(cursor.getInt(1));
                tag.setTagID(cursor.getInt(2));
                tag.setTag(cursor.getString(3));
                // Column 4 is the owning book id. A tag whose book is not yet in Realm is attached
                // nowhere.
                BookWrapper found = realm.where(BookWrapper.class).equalTo("id",
                        cursor.getInt(4)).findFirst();
                BookWrapper wrapper = found != null ? realm.copyFromRealm(found) : null;
                if (wrapper != null)
                    wrapper.addTag(realm, tag);
                globalTags.add(tag);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /** The one-time move from the pre-Realm SQLite store (MyBook.db): the books. */
    public static void transferBooks(Realm realm, SQLiteDatabase db) {
        // Must run before transferBookFiles and transferBookStates, since both look up books by
        // id.
        importBookWrappers(realm, db);
    }

    /** The one-time move from the SQLite store: the books' files. */
    public static void transferBookFiles(Realm realm, SQLiteDatabase db) {
        // Each file is found by its book's id, and bookmarks later look up these files, so this
        // runs between books and bookmarks.
        importBookFiles(realm, db);
    }

    /** The one-time move from the SQLite store: the books' tags and states. */
    public static void transferBookStates(Realm realm, SQLiteDatabase db) {
        // Reads only the GlobalTag table and attaches each tag to its book.
        importGlobalTags(realm, db);
    }

    /** The one-time move from the SQLite store: the bookmarks (after the files). */
    public static void transferBookmarks(Realm realm, SQLiteDatabase db) {
        importBookmarks(realm, db);
    }
}
