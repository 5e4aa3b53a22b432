/*
 * Sends back-key presses from a dialog to one of five dialog fragments, chosen by the type code
 * given at construction: 0 gift, 1 sheet, 2 epub note, 3 interest selection, and any other value
 * book cover. The fragment is cast to the matching class on every key event, so the type and the
 * fragment must agree or a ClassCastException is thrown. Returning true consumes the key;
 * returning false leaves it to the dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int type;
    public final DialogFragment fragment;

    public DialogKeyListener(DialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean handled = false;
        switch (type) {
            case 0: {
                GiftDialogFragment giftDialog = (GiftDialogFragment) fragment;
                // Only the key-up of back is acted on, so the key-down passes through; while
                // backPressLocked is set, back is left to the dialog.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && !giftDialog.backPressLocked) {
                    giftDialog.onBackPressed();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                SheetFragment sheet = (SheetFragment) fragment;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    sheet.onBackPressed();
                    handled = true;
                }
                return handled;
            }
            case 2: {
                EpubNoteDialog noteDialog = (EpubNoteDialog) fragment;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    noteDialog.onBackPressed();
                    handled = true;
                }
                return handled;
            }
            case 3: {
                // This case does not check the key action, so the first back event in the intro
                // state, the key-down, already finishes the activity and is consumed.
                SelectInterestDialogFragment interestDialog = (SelectInterestDialogFragment) fragment;
                // In the intro state, back closes the hosting activity
                if (i == KeyEvent.KEYCODE_BACK && interestDialog.onBackDelegate != null && "STATE_INTRO".equals(interestDialog.currentState)) {
                    interestDialog.onBackDelegate.activity.finish();
                    handled = true;
                }
                return handled;
            }
            // Any type outside 0 to 3 lands here, so an unknown code is treated as the book cover
            // dialog.
            default: {
                BookCoverDialogFragment coverDialog = (BookCoverDialogFragment) fragment;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    coverDialog.onBackPressed();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
