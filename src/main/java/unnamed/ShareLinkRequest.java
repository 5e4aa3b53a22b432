package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * Gathers what sharing a book needs: the book (the library's copy) and its cover as a bitmap,
 * loaded on a background thread; the callback gets both on the main thread (the bitmap is null
 * when the cover cannot be had, the book null when the library does not hold it).
 */
public final class ShareLinkRequest {

    /** Gets the book to share and its cover. */
    public interface Callback {
        void onShareReady(BookWrapper book, Bitmap cover);
    }

    public final PrivazoAppRepository repository;
    public final int bookId;
    public final String refId;

    public ShareLinkRequest(PrivazoAppRepository repository, int bookId, String refId) {
        this.repository = repository;
        this.bookId = bookId;
        this.refId = refId;
    }

    public void execute(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            BookWrapper book = ((DbRepository) repository.dbRepository).getBookCopy(bookId);
            Bitmap cover = null;
            if (book != null && book.getCoverUri() != null && !book.getCoverUri().isEmpty()) {
                try {
                    cover = Glide.with(repository.application).asBitmap().load(book.getCoverUri()).submit().get();
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
            BookWrapper sharedBook = book;
            Bitmap sharedCover = cover;
            main.post(() -> callback.onShareReady(sharedBook, sharedCover));
        }, "share-book").start();
    }
}
