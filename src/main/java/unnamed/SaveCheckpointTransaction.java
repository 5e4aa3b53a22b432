package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;

/**
 * Stores where listening stopped (file index and position in it, with the time) on the book's
 * database record. A missing book is left alone.
 */
public final class SaveCheckpointTransaction implements Realm.Transaction {
    private final DbRepository repository;
    private final int bookId;
    private final int fileIndex;
    private final int position;
    private final long timeMillis;

    public SaveCheckpointTransaction(DbRepository repository, int bookId, int fileIndex, int position, long timeMillis) {
        this.repository = repository;
        this.bookId = bookId;
        this.fileIndex = fileIndex;
        this.position = position;
        this.timeMillis = timeMillis;
    }

    @Override
    public void execute(Realm realm) {
        BookWrapper book = DbRepository.findBookWrapper(realm, bookId);
        if (book == null) {
            return;
        }
        book.setLastAudioFileIndex(fileIndex);
        book.setLastAudioFilePosition(position);
        book.setLastReadingTime(timeMillis);
    }
}
