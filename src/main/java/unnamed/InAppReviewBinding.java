/*
 * Holds the prompt's views as final references set once in the constructor. It does no inflation
 * or view lookup itself, so the caller must pass every view, and unlike the other bindings it does
 * not implement ViewBinding.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.TextView;

/**
 * The views of the in-app review prompt (InAppReviewDialogFragment).
 */
public final class InAppReviewBinding {
    public final FrameLayout rootView;
    public final ButtonWithLoading declineButton;
    public final ButtonWithLoading approveButton;
    public final ImageView closeButton;
    public final TextView messageView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;

    /**
     * The parameters run in the same order as the fields. Swapping the two ButtonWithLoading
     * arguments would still compile, since their types match, but it would exchange decline and
     * approve.
     */
    public InAppReviewBinding(FrameLayout rootView, ButtonWithLoading declineButton, ButtonWithLoading approveButton,
                              ImageView closeButton, TextView messageView, ConstraintLayout contentLayout,
                              TextView titleView) {
        this.rootView = rootView;
        this.declineButton = declineButton;
        this.approveButton = approveButton;
        this.closeButton = closeButton;
        this.messageView = messageView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
