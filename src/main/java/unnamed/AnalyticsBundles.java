/*
 * Three aliases that take the same arguments and each return a new bundle from
 * AnalyticsSink.bookBundle, so book events get identical parameters whichever name the caller
 * uses.
 */
package unnamed;

import android.os.Bundle;

/** The parameter bundles of book events (see AnalyticsSink.bookBundle). */
public final class AnalyticsBundles {
    private AnalyticsBundles() {
    }

    public static Bundle createBookBundle(int bookId, int userId, String type) {
        return AnalyticsSink.bookBundle(bookId, userId, type);
    }

    public static Bundle bookParams(int bookId, int userId, String type) {
        return AnalyticsSink.bookBundle(bookId, userId, type);
    }

    public static Bundle bookBundle(int bookId, int userId, String type) {
        return AnalyticsSink.bookBundle(bookId, userId, type);
    }
}
