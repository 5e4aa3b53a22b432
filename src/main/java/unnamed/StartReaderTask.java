package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * Opens a book's file in its reader (EPUB or PDF), once the player has been dealt with.
 */
public final class StartReaderTask implements Runnable {
    public final MainActivity activity;
    public final BookFileType type;
    public final String filePath;
    public final int bookId;

    public StartReaderTask(MainActivity activity, BookFileType type, String filePath, int bookId) {
        this.activity = activity;
        this.type = type;
        this.filePath = filePath;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        MainActivity.dispatchStartReaderForType(activity, type, filePath, bookId);
    }
}
