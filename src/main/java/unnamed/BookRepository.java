package unnamed;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmQuery;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored books as the widgets and the older audio player read them, over the app's
 * DbRepository (the one of FeatureFlags.repository): books by id, pages of the user's own books,
 * audio progress and reading events. Books handed out are detached copies.
 */
public class BookRepository {
    /**
     * getAllMyBooks' file type: any, text only, audio only (the audio widget's own call); any other
     * value, as the library widget's first-commit 2, lists both kinds.
     */
    public static final int FILE_TYPE_ANY = 0;
    public static final int FILE_TYPE_TEXT = 1;
    public static final int FILE_TYPE_AUDIO = 4;

    private final DbRepository db;

    public BookRepository(DbRepository db) {
        this.db = db;
    }

    /** The repository of the running app (null before the app has set it up). */
    public static BookRepository getInstance(Context context) {
        if (FeatureFlags.repository == null || !(FeatureFlags.repository.dbRepository instanceof DbRepository)) {
            return null;
        }
        return new BookRepository((DbRepository) FeatureFlags.repository.dbRepository);
    }

    public BookWrapper getBookById(int bookId) {
        return db.getBookCopy(bookId);
    }

    public BookFile getBookFileById(int fileId) {
        return db.getBookFile(fileId);
    }

    /**
     * A page of the books the user has (owned or borrowed), in the app's sort (DbRepository's
     * sort codes: 1 newest added, 2 most recently read, 3 title...), optionally only those with a
     * file on the device, optionally of one file type.
     */
    public List<BookWrapper> getAllMyBooks(int offset, int limit, int sortType, boolean onlyPresentFiles, int fileType) {
        List<BookWrapper> page = new ArrayList<>();
        try {
            Realm realm = ((DefaultRealmDB) db.realmDbSource).getDefaultRealm();
            try {
                RealmQuery<BookWrapper> query = realm.where(BookWrapper.class).notEqualTo(BookWrapper.COL_OWNERSHIP_STATE, 0);
                if (fileType == FILE_TYPE_TEXT) {
                    query = query.equalTo("type", "Text");
                } else if (fileType == FILE_TYPE_AUDIO) {
                    query = query.equalTo("type", "Audio");
                }
                List<BookWrapper> all = realm.copyFromRealm(DbRepository.findAllSorted(sortType, query));
                for (BookWrapper book : all) {
                    if (onlyPresentFiles && !book.hasAnyReaderFile() && !book.hasAudioFileOnLocal()) {
                        continue;
                    }
                    page.add(book);
                }
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return page;
        }
        int from = Math.min(offset, page.size());
        int to = Math.min(from + limit, page.size());
        return new ArrayList<>(page.subList(from, to));
    }

    /** Keeps where the audiobook was left: the file, the position in it and the listening time. */
    public void updateAudioBookLastState(int bookId, int fileIndex, int position, long readTimeSec) {
        BookWrapper book = db.getBookCopy(bookId);
        if (book == null) {
            return;
        }
        book.setLastAudioFileIndex(fileIndex);
        book.setLastAudioFilePosition(position);
        db.updateBook(book);
        db.setBookReadingTimes(bookId, System.currentTimeMillis());
    }

    public void addReadingEvent(ReadingEvent event) {
        db.saveReadingEvent(event);
    }

    /** Stores the file's download state. */
    public void updateFileStatus(BookFile file) {
        db.updateFileDownload(file);
    }
}
