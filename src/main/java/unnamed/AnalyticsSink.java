package unnamed;

import android.os.Bundle;

/** An analytics sink for player and purchase events; the app's analytics object is one. */
public interface AnalyticsSink {
    void logEvent(Bundle params, String name);

    /** The parameters of a book event: the book's id, the user's id and the book's type. */
    static Bundle bookBundle(int bookId, int userId, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("user_id", userId);
        bundle.putString("book_type", type);
        return bundle;
    }

    static Bundle bookEventParams(int bookId, int userId, String type) {
        return bookBundle(bookId, userId, type);
    }

    static Bundle buildBookBundle(int bookId, int userId, String type) {
        return bookBundle(bookId, userId, type);
    }

    static Bundle purchaseBundle(int bookId, int userId, String type) {
        return bookBundle(bookId, userId, type);
    }

    static Bundle reviewEvent(int bookId, int userId, String type) {
        return bookBundle(bookId, userId, type);
    }
}
