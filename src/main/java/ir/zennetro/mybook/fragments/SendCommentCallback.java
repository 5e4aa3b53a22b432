/*
 * Reports back to SendCommentNewFragment in two roles. onError, onSuccess and onFailure stop the
 * activity's progress and toast a non-empty message. resume and delete act on one of two rating
 * bars chosen by mode: level2 for mode 1, level1 for any other mode.
 */
package ir.zennetro.mybook.fragments;

import android.widget.Toast;

import unnamed.AppHelper;
import unnamed.ConfirmDialog;
import unnamed.Dismissable;
import unnamed.Displayable;
import unnamed.MainActivityInterface;

public final class SendCommentCallback implements Displayable, ConfirmDialog, Dismissable {
    public final int mode;
    public final SendCommentNewFragment fragment;

    public SendCommentCallback(SendCommentNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onError(String error) {
        SendCommentNewFragment f = fragment;
        ((MainActivityInterface) f.getContext()).stopProgress();
        if (!AppHelper.isNullOrEmpty(error)) {
            Toast.makeText(f.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a non-empty message marks the fragment finished and goes back; an empty one just stops
     * the progress.
     */
    @Override
    public void onSuccess(String message) {
        SendCommentNewFragment f = fragment;
        ((MainActivityInterface) f.getMActivity()).stopProgress();
        if (!AppHelper.isNullOrEmpty(message)) {
            Toast.makeText(f.getMActivity(), message, Toast.LENGTH_SHORT).show();
            SendCommentNewFragment.markFinished(f);
            f.mActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** The delete call's failure (CommentsClient.delete): shown like onError. */
    @Override
    public void onFailure(String error) {
        onError(error);
    }

    /**
     * Puts the chosen bar back to the fragment's priorRate.
     */
    @Override
    public void resume() {
        SendCommentNewFragment f = fragment;
        if (mode == 1) {
            SendCommentNewFragment.getLayoutBinding(f).level2RatingBar.setRating(f.priorRate);
        } else {
            SendCommentNewFragment.getLayoutBinding(f).level1RatingBar.setRating(f.priorRate);
        }
    }

    @Override
    public void delete() {
        SendCommentNewFragment f = fragment;
        // Any mode but 1 clears level1 and then calls invokeRateBarZero; mode 1 clears only
        // level2.
        switch (mode) {
            default: {
                SendCommentNewFragment.getLayoutBinding(f).level1RatingBar.setRating(0.0F);
                SendCommentNewFragment.invokeRateBarZero(f);
                return;
            }
            case 1: {
                SendCommentNewFragment.getLayoutBinding(f).level2RatingBar.setRating(0.0F);
            }
        }
    }
}
