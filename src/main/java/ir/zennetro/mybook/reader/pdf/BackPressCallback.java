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
        // cut: closing binding.overlayPanel first: the current reader's layout (ReaderLayoutBinding) has no overlay
        // panel (no such view is in res/ or the tree; its menus and search bar have their own toggles)
        if (NewPDFReaderActivity.getActiveDialogFragment(newPDFReaderActivity) != null && NewPDFReaderActivity.getActiveDialogFragment(newPDFReaderActivity).isVisible()) {
            NewPDFReaderActivity.getActiveDialogFragment(newPDFReaderActivity).dismiss();
        } else if (NewPDFReaderActivity.getPdfHighlightMenu(newPDFReaderActivity) != null && NewPDFReaderActivity.getPdfHighlightMenu(newPDFReaderActivity).popup.isShowing()) {
            NewPDFReaderActivity.dispatchHidePdfHighlightMenu(newPDFReaderActivity);
        // cut: the shouldConsumeBackPress branch (stamp the back-press time, onBackPressConsumed, leave at once when exit
        // confirmation is off): NewPDFReaderActivity has no shouldConsumeBackPress/onBackPressConsumed, and no caller,
        // name or state of the current reader says what they test or do
        } else if (System.currentTimeMillis() - NewPDFReaderActivity.getLastTimestamp(newPDFReaderActivity) > 3000 && !newPDFReaderActivity.inkReaderStorage.isExitConfirmationDisabled()) {
            // first back press within the window only warns; a second one leaves
            Toast.makeText(newPDFReaderActivity, newPDFReaderActivity.getString(2131951709), Toast.LENGTH_SHORT).show();
            // Starts the 3000 ms window, so a second press inside it falls through to the exit
            // branch.
            NewPDFReaderActivity.setLastTimestamp(newPDFReaderActivity, System.currentTimeMillis());
        } else {
            // Reached on a second press within 3000 ms, or whenever exit confirmation is disabled.
            setEnabled(false);
            newPDFReaderActivity.getOnBackPressedDispatcher().onBackPressed();
            new Handler(Looper.getMainLooper()).post(new BackPressCallbackTask(this, 1));
        }
    }
}
