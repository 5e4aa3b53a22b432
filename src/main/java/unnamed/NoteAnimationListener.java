/*
 * Animation callbacks for the epub note dialog. With kind 0, start marks the dialog dismissed, and
 * end enables and focuses the note field, opens the keyboard and sets slideOut. With any other
 * kind, start disables the field. End restores the reader activity's note frame and controls when
 * the dialog is cancelable and has a listener, then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class NoteAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final EpubNoteDialog dialog;

    public NoteAnimationListener(EpubNoteDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch(this.kind) {
        case 0:
            this.dialog.binding.txtEpubNoteContent.setEnabled(true);
            this.dialog.binding.txtEpubNoteContent.requestFocus();
            ((InputMethodManager)this.dialog.getActivity().getSystemService("input_method")).showSoftInput(this.dialog.binding.txtEpubNoteContent, 0);
            this.dialog.slideOut = true;
            break;
        default:
            if (this.dialog.cancelable && this.dialog.listener != null) {
                // The listener must be an EpubReaderActivity, or this cast throws.
                EpubReaderActivity activity = (EpubReaderActivity)this.dialog.listener;
                activity.binding.layoutEpubNoteView.npFrame.setVisibility(View.VISIBLE);
                activity.updateReaderUi();
                activity.setControlsEnabled(true);
            }

            // Runs whether or not the reader was restored.
            this.dialog.dismiss();
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch(this.kind) {
        case 0:
            this.dialog.dismissed = true;
            break;
        default:
            this.dialog.binding.txtEpubNoteContent.setEnabled(false);
        }

    }
}
