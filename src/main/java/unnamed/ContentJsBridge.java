package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The "injectedObject" that WebViewContentFragment hands to the HTML of a content page: a link of
 * the page may open a book of the store (by its id) through the main screen's navigation. Calls
 * come on the web view's JavaScript thread, so they are handed to the UI thread.
 */
public final class ContentJsBridge {
    private final MainActivityInterface activity;

    public ContentJsBridge(MainActivityInterface activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openBook(String bookId) {
        final int id;
        try {
            id = Integer.parseInt(bookId.trim());
        } catch (RuntimeException e) {
            return;
        }
        final Destination destination = new Destination();
        destination.type = Destination.DESTINATION_OPEN_BOOK_ID;
        destination.bookId = id;
        if (activity instanceof Activity) {
            ((Activity) activity).runOnUiThread(() -> activity.actOnBoxClicked(destination));
        }
    }
}
