package unnamed;

import android.graphics.Bitmap;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.core.MainActivity;

/**
 * MainActivity's share: once the book and its cover are at hand the progress ends and the share
 * sheet opens; a book the library does not hold shows a warning.
 */
public final class ShareBookCallback implements ShareLinkRequest.Callback {
    public final MainActivity activity;

    public ShareBookCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareReady(BookWrapper book, Bitmap cover) {
        activity.stopProgress();
        if (book == null) {
            activity.showNoConnectionWarningToast();
            return;
        }
        MainActivity.dispatchShareIntent(activity, book, cover);
    }
}
