package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Back press in the EPUB reader: an open highlight menu is closed first. Otherwise the first press
 * only warns and a second one within 3000 ms leaves (unless exit confirmation is turned off).
 */
public final class ReaderBackPressedCallback extends OnBackPressedCallback {
    public final EpubReaderActivity activity;

    public ReaderBackPressedCallback(EpubReaderActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        EpubReaderActivity activity = this.activity;
        ReaderPopupController2 highlightMenu = EpubReaderActivity.accessHighlightMenu(activity);
        if (highlightMenu != null && highlightMenu.popup.isShowing()) {
            EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
        } else if (System.currentTimeMillis() - EpubReaderActivity.getLastTimestamp(activity) > 3000
                && !EpubReaderActivity.getInkReaderStorage(activity).isExitConfirmationDisabled()) {
            Toast.makeText(activity, activity.getString(2131951709), Toast.LENGTH_SHORT).show();
            EpubReaderActivity.setLastTimestamp(activity, System.currentTimeMillis());
        } else {
            // Lets this press through to the dispatcher, which finishes the activity, and turns the
            // callback on again afterwards.
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            new Handler(Looper.getMainLooper()).post(new BackPressCallbackTask(this, 1));
        }
    }
}
