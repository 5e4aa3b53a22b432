/*
 * Routes the start and end callbacks of an Android view animation to one of several screens,
 * choosing the handler by the type passed in with the target. The target is kept as Object and
 * cast inside each handler, so type and target class must match: type 3 needs an
 * ExpandableTextView and type 5 a BookCardView. onAnimationEnd sends any type without its own case
 * to the web view handler. onAnimationStart reacts only to types 1, 3 and 7, and repeats are
 * ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.fragments.PaymentWebViewClient;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;

import java.util.ArrayList;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int type;
    public final Object target;

    public AnimationEndListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The note input is enabled and focused only when the opening animation ends, and then the
     * soft keyboard is shown for it. The fragment is marked as finished opening last, after the
     * keyboard request.
     */
    private void onEpubNoteAnimationEnd(Animation animation) {
        EpubNoteDialogFragment dialogFragment = (EpubNoteDialogFragment)target;
        EpubNoteDialogFragment.getLayoutBinding(dialogFragment).noteInput.setEnabled(true);
        EpubNoteDialogFragment.getLayoutBinding(dialogFragment).noteInput.requestFocus();
        ((InputMethodManager)dialogFragment.getActivity().getSystemService("input_method")).showSoftInput(EpubNoteDialogFragment.getLayoutBinding(dialogFragment).noteInput, 0);
        EpubNoteDialogFragment.setOpenAnimationFinished(dialogFragment);
    }

    /**
     * When the animation ends, touches are no longer intercepted. A collapsed view gets its
     * collapsed line limit back, with an end ellipsis only when ellipsizeEnd is set.
     */
    private void onExpandAnimationEnd(Animation animation) {
        ExpandableTextView expandableTextView = (ExpandableTextView)target;
        expandableTextView.clearAnimation();
        expandableTextView.interceptTouch = false;
        if (expandableTextView.isCollapsed) {
            expandableTextView.textView.setMaxLines(expandableTextView.maxCollapsedLines);
            expandableTextView.textView.setEllipsize(expandableTextView.ellipsizeEnd ? TextUtils.TruncateAt.END : null);
        }
    }

    /**
     * Plays a second 150 ms scale from 1.3 back to 1.0, and setFillAfter keeps the icon at its
     * final size. The pivot is half the icon's width and height in pixels using integer division,
     * so a 45 px wide icon pivots at x = 22.
     */
    private void onLikeAnimationEnd(Animation animation) {
        BookCardView bookCardView = (BookCardView)target;
        Animation drawable = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, bookCardView.likeIconView.getWidth() / 2, bookCardView.likeIconView.getHeight() / 2);
        drawable.setFillAfter(true);
        drawable.setDuration(150L);
        bookCardView.likeIconView.startAnimation(drawable);
    }

    /**
     * Drops the holder's reference to its pending animation once that animation has ended.
     */
    private void clearPendingAnimation(Animation animation) {
        ((PointerHolder)target).pendingAnimation = null;
    }

    /**
     * Hides the progress overlay, then shows a message from a string resource on the fragment's
     * activity through MessageDialogs.
     */
    private void onQuoteAnimationEnd(Animation animation) {
        SendQuoteFragment sendQuoteFragment = (SendQuoteFragment)target;
        SendQuoteFragment.getLayoutBinding(sendQuoteFragment).progressOverlay.setVisibility(View.GONE);
        FragmentActivity fragmentActivity = sendQuoteFragment.getActivity();
        var fragmentRootView = sendQuoteFragment.getResources().getString(2131953294);
        // The toast helpers of the decompiled code (ToastUtils, ToastRequest) are the app's MessageDialogs/ToastHelper.
        MessageDialogs.INSTANCE.prepare(fragmentActivity, fragmentRootView);
        MessageDialogs.show();
    }

    /**
     * At the start of the send-comment animation the send button becomes fully opaque.
     */
    private void onCommentAnimationStart(Animation animation) {
        SendCommentNewFragment.getLayoutBinding(((SendCommentAnimationListener)target).fragment).sendButton.setAlpha(1.0f);
    }

    private void onEpubNoteAnimationStart(Animation animation) {
        EpubNoteDialogFragment.setOpenAnimationStarted((EpubNoteDialogFragment)target);
    }

    /**
     * The text starts the animation at the view's animationRatio alpha.
     */
    private void onExpandAnimationStart(Animation animation) {
        ExpandableTextView expandableTextView = (ExpandableTextView)target;
        expandableTextView.textView.setAlpha(expandableTextView.animationRatio);
        expandableTextView.getClass();
    }

    /**
     * When the animation ends, the lock icon in the web view fragment's address bar is hidden.
     */
    private void onWebViewAnimationEnd(Animation animation) {
        WebViewFragment.getBinding(((PaymentWebViewClient)target).fragment).addressBar.lockIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (type) {
            // types 0, 2, 4 cut (end and start): nothing constructs those types (no caller passes 0, 2 or 4), ContentDialogAnimation and ReaderAnimationCallback exist nowhere, and the built PDF note screen has no static getLayoutBinding/setOpenAnimation* (it runs its own listener)
            case 1:
                this.onEpubNoteAnimationEnd(animation);
                return;
            case 3:
                this.onExpandAnimationEnd(animation);
                return;
            case 5:
                this.onLikeAnimationEnd(animation);
                return;
            case 6:
                this.clearPendingAnimation(animation);
                return;
            case 7:
                // Type 7 does its work in onAnimationStart, so its end does nothing.
                return;
            case 8:
                this.onQuoteAnimationEnd(animation);
                return;
            // Every other type (9: the payment web view) lands here.
            default:
                this.onWebViewAnimationEnd(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (type) {
            case 1:
                this.onEpubNoteAnimationStart(animation);
                return;
            case 3:
                this.onExpandAnimationStart(animation);
                return;
            case 7:
                this.onCommentAnimationStart(animation);
                return;
            default:
                return;
        }
    }
}
