/*
 * Shows an overlay drawable on overlayView for the duration of a transition while hiding two other
 * views. On start, the drawable is added and both views become fully transparent. On end, the
 * listener detaches itself from the host, restores both alphas to 1 and removes the drawable.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

public final class OverlayTransitionListener extends BaseTransitionListener {
    public final View fadeViewOne;
    public final View fadeViewTwo;
    public final OverlayDrawable overlayDrawable;
    public final View overlayView;
    public final OverlayHost transitionHost;

    public OverlayTransitionListener(OverlayHost overlayHost, View view, OverlayDrawable overlayDrawable, View view2, View view3) {
        this.transitionHost = overlayHost;
        this.overlayView = view;
        this.overlayDrawable = overlayDrawable;
        this.fadeViewOne = view2;
        this.fadeViewTwo = view3;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself first means the listener acts for one transition only. Later transitions
        // on the same host no longer call it.
        this.transitionHost.removeListener(this);
        this.fadeViewOne.setAlpha(1.0f);
        this.fadeViewTwo.setAlpha(1.0f);
        this.overlayView.getOverlay().remove(this.overlayDrawable);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        this.overlayView.getOverlay().add(this.overlayDrawable);
        this.fadeViewOne.setAlpha(0.0f);
        this.fadeViewTwo.setAlpha(0.0f);
    }
}
