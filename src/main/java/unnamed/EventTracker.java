package unnamed;

import android.os.Bundle;

/** An analytics sink for book events; the app's analytics object (AppAnalytics) is one. */
public interface EventTracker {
    void logEvent(Bundle params, String name);

    /** The parameters of a book event: the book, the user and the book's type. */
    static Bundle bookParams(int bookId, int userId, String type) {
        return AnalyticsSink.bookBundle(bookId, userId, type);
    }
}
