package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's one analytics object (AppAnalytics.SHARED): every analytics name can hold it. */
public class AnalyticsHelper2 extends AnalyticsHelper {
    static {
        AppAnalytics.init();
    }

    public AnalyticsHelper2(FirebaseAnalytics firebase) {
        super(firebase);
    }

    public static AnalyticsHelper2 getInstance(Context context) {
        return AppAnalytics.shared();
    }

    /**
     * A rating given on a book: the kind of rating (REVIEW from the comment screen), who gave it,
     * the book, and the stars given out of the bar's number of stars.
     */
    public void logRatedEvent(String kind, String username, String bookId, int numStars, float rating) {
        Bundle params = new Bundle();
        params.putString("kind", kind);
        params.putString("username", username);
        params.putString("book_id", bookId);
        params.putInt("num_stars", numStars);
        params.putFloat("rating", rating);
        logEvent(params, "book_rated");
    }
}
