/*
 * Chooses, per mode, how a sheet view reacts to dismiss, hide, visibility changes and audio pause
 * or resume. The first constructor fixes mode 1 with a RecommendationFeedbackBottomSheetViewModel
 * owner; the second takes any mode with a FrameLayout owner. Mode 0 casts owner to CoverView and
 * replaces the base behaviour. Other modes fall back to the superclass for dismiss, hide and
 * visibility, and reach an AudioController through the owner's type for pause and resume.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSheetView extends AudioViewInterface2 {
    public final int mode;
    public final Object owner;

    public AudioSheetView(AudioPlayerActivity audioPlayerActivity, RecommendationFeedbackBottomSheetViewModel recommendationFeedbackBottomSheetViewModel) {
        super(audioPlayerActivity);
        this.mode = 1;
        this.owner = recommendationFeedbackBottomSheetViewModel;
    }

    public AudioSheetView(FrameLayout frameLayout, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = frameLayout;
    }

    @Override
    public void dismiss() {
        // Only mode 0 falls through the empty case, sets contentView and overlayView to GONE (8)
        // and resets the views; every other mode uses the superclass.
        switch (this.mode) {
            default: {
                super.dismiss();
                return;
            }
            case 0:
        }
        this.contentView.setVisibility(8);
        this.resetViews();
        this.overlayView.setVisibility(8);
    }

    @Override
    public void hide() {
        switch (this.mode) {
            default: {
                super.hide();
                return;
            }
            case 0:
        }
        // Same pattern as dismiss, but the content is hidden through hideContent instead of a
        // direct visibility change.
        this.hideContent();
        this.resetViews();
        this.overlayView.setVisibility(8);
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean animate) {
        switch (this.mode) {
            default: {
                super.onVisibilityChanged(visible, animate);
                return;
            }
            case 0:
        }
        // Mode 0 needs owner to be a CoverView. For a borrowed book, the superclass call is
        // skipped unless the user is logged in with remaining subscription time above 0 and the
        // book is available by subscription. Example: logged in with 0 remaining time returns
        // without calling the superclass.
        CoverView coverView = (CoverView) this.owner;
        BookWrapper book = coverView.book;
        if (book != null && book.isBorrowed()) {
            boolean hasSubscription = FeatureFlags.isLoggedIn()
                    && coverView.serviceProxy.getAccountInfo().subscriptionRemainingTime > 0L;
            // Borrowed books only go on with an active subscription that covers them.
            if (hasSubscription && !book.isSubscriptionAvailable() || !hasSubscription) {
                return;
            }
        }
        super.onVisibilityChanged(visible, animate);
    }

    @Override
    public void pauseAudio() {
        // Each branch needs owner to be of the type it casts to; modes other than 0 throw
        // UninitializedPropertyAccessException while the owner's audioController is still null.
        switch (this.mode) {
            case 0: {
                ((CoverView) this.owner).audioController.unregisterListener();
                return;
            }
            case 1: {
                AudioController audioController = ((RecommendationFeedbackBottomSheetViewModel) this.owner).audioController;
                if (audioController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioController");
                    throw null;
                }
                audioController.unregisterListener();
                return;
            }
            default: {
                AudioController audioController = ((AudioControllerHost) this.owner).audioController;
                if (audioController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioController");
                    throw null;
                }
                audioController.unregisterListener();
                return;
            }
        }
    }

    @Override
    public void resumeAudio() {
        // Mirrors pauseAudio, registering the listener again on the controller chosen by the same
        // mode.
        switch (this.mode) {
            case 0: {
                ((CoverView) this.owner).audioController.registerListener();
                return;
            }
            case 1: {
                AudioController audioController = ((RecommendationFeedbackBottomSheetViewModel) this.owner).audioController;
                if (audioController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioController");
                    throw null;
                }
                audioController.registerListener();
                return;
            }
            default: {
                AudioController audioController = ((AudioControllerHost) this.owner).audioController;
                if (audioController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioController");
                    throw null;
                }
                audioController.registerListener();
                return;
            }
        }
    }
}
