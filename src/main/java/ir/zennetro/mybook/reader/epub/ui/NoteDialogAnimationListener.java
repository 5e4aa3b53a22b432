/*
 * Handles the note dialog's closing animation by disabling its dismiss button when the animation
 * starts, then dismissing the fragment when it ends.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.view.animation.Animation;

public final class NoteDialogAnimationListener implements Animation.AnimationListener {
    public final EpubNoteDialogFragment fragment;

    public NoteDialogAnimationListener(EpubNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }

    @Override
    public void onAnimationStart(Animation animation) {
        EpubNoteDialogFragment.getLayoutBinding(this.fragment).dismissButton.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EpubNoteDialogFragment fragment = this.fragment;
        // The delegate is told only when callDismissEnd is set and a delegate exists; the fragment
        // is dismissed in both cases.
        if (fragment.callDismissEnd && EpubNoteDialogFragment.getDelegate(fragment) != null) {
            EpubNoteDialogFragment.getDelegate(fragment).noteDialogDismissEnd();
        }
        fragment.dismiss();
    }
}
