/*
 * Bundles views of the dialog that have already been found; nothing is looked up here. The caller
 * passes in each view, and getRoot hands back the frame it was given.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of InfinityNotAvailableDialog: the message, the action and retry buttons and the close
 * icon.
 */
public final class InfinityBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView retryButton;
    public final ImageView closeButton;
    public final AppCompatTextView messageView;

    /**
     * Stores each reference exactly as passed, with no null checks.
     */
    public InfinityBinding(FrameLayout rootView, AppCompatTextView actionButton, AppCompatTextView retryButton,
                           ImageView closeButton, AppCompatTextView messageView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.messageView = messageView;
    }

    /**
     * The return type narrows to FrameLayout, so callers can use the root as a frame without a
     * cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
