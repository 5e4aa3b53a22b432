package ir.zennetro.mybook.reader.pdf;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import unnamed.BackPressCallbackTask;

/**
 * Back press closes the topmost layer first, in this order: overlay panel, visible dialog,
 * highlight popup. Only then does it consider leaving.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final NewPDFReaderActivity activity;

    public BackPressCallback(NewPDFReaderActivity newPDFReaderActivity) {
        super(true);
        this.activity = newPDFReaderActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        NewPDFReaderActivity newPDFReaderActivity = this.activity;
        // 0 is View.VISIBLE.
        if (NewPDFReaderActivity.getBinding(newPDFReaderActivity).overlayPanel.getVisibility() == 0) {
            NewPDFReaderActivity.getBinding(newPDFReaderActivity).overlayPanel.close();
            return;
        }
        if (NewPDFReaderActivity.getActiveDialogFragment(newPDFReaderActivity) != null && NewPDFReaderActivity.getActiveDialogFragment(newPDFReaderActivity).isVisible()) {
            NewPDFReaderActivity.getActiveDialogFragment(newPDFReaderActivity).dismiss();
        } else if (NewPDFReaderActivity.getHighlightPopup(newPDFReaderActivity) != null && NewPDFReaderActivity.getHighlightPopup(newPDFReaderActivity).popupWindow.isShowing()) {
            NewPDFReaderActivity.dismissHighlightPopup(newPDFReaderActivity);
        } else if (NewPDFReaderActivity.shouldConsumeBackPress(newPDFReaderActivity)) {
            NewPDFReaderActivity.setLastBackPressTime(newPDFReaderActivity, System.currentTimeMillis());
            NewPDFReaderActivity.onBackPressConsumed(newPDFReaderActivity);
            if (newPDFReaderActivity.inkReaderStorage.isExitConfirmationDisabled()) {
                // The callback disables itself before re-dispatching. Otherwise the dispatcher
                // would call it again instead of the next handler. The posted task runs only after
                // this dispatch returns.
                setEnabled(false);
                newPDFReaderActivity.getOnBackPressedDispatcher().onBackPressed();
                new Handler(Looper.getMainLooper()).post(new BackPressCallbackTask(this, 0));
            }
        } else if (System.currentTimeMillis() - NewPDFReaderActivity.getLastBackPressTime(newPDFReaderActivity) > 3000 && !newPDFReaderActivity.inkReaderStorage.isExitConfirmationDisabled()) {
            // first back press within the window only warns; a second one leaves
            Toast.makeText(newPDFReaderActivity, newPDFReaderActivity.getString(2131951709), 0).show();
            // Starts the 3000 ms window, so a second press inside it falls through to the exit
            // branch.
            NewPDFReaderActivity.setLastBackPressTime(newPDFReaderActivity, System.currentTimeMillis());
        } else {
            // Reached on a second press within 3000 ms, or whenever exit confirmation is disabled.
            setEnabled(false);
            newPDFReaderActivity.getOnBackPressedDispatcher().onBackPressed();
            new Handler(Looper.getMainLooper()).post(new BackPressCallbackTask(this, 1));
        }
    }
}
