package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Unsent review drafts, one per account and book, kept in the app's preferences so a review typed
 * and left unsent is there the next time the comment screen opens.
 */
public final class CommentStorage {
    private static CommentStorage instance;

    private final SharedPreferences preferences;

    private CommentStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("comment_drafts", Context.MODE_PRIVATE);
    }

    public static synchronized CommentStorage getInstance(Context context) {
        if (instance == null) {
            instance = new CommentStorage(context);
        }
        return instance;
    }

    private static String key(int accountId, int bookId) {
        return accountId + "_" + bookId;
    }

    public void saveBookComment(int accountId, int bookId, String comment) {
        preferences.edit().putString(key(accountId, bookId), comment).apply();
    }

    public void removeBookComment(int accountId, int bookId) {
        preferences.edit().remove(key(accountId, bookId)).apply();
    }
}
