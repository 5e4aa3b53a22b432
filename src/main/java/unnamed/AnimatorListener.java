/*
 * Update listener that, on each animator frame, has a ScrollEdgeGlowView recompute either its tint
 * or its background tint, chosen by the kind given at construction, and then requests a redraw on
 * the next animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {

public final ScrollEdgeGlowView glowView;

public final int kind;

public AnimatorListener(ScrollEdgeGlowView scrollEdgeGlowView, int i) {
this.kind = i;
this.glowView = scrollEdgeGlowView;
}

@Override
public final void onAnimationUpdate(ValueAnimator valueAnimator) {
int i = this.kind;
ScrollEdgeGlowView scrollEdgeGlowView = this.glowView;
// Kinds 0 and 2 refresh the tint; kind 1 and every other value refresh the background tint, so an
// unexpected kind falls through to the background path.
switch (i) {
case 0: {
int[] attributeIds = ScrollEdgeGlowView.ATTRIBUTE_IDS;
scrollEdgeGlowView.updateTint();
ViewCompat.postInvalidateOnAnimation(scrollEdgeGlowView);
return;
}
case 1: {
int[] attributeIds = ScrollEdgeGlowView.ATTRIBUTE_IDS;
scrollEdgeGlowView.updateBackgroundTint();
ViewCompat.postInvalidateOnAnimation(scrollEdgeGlowView);
return;
}
case 2: {
int[] attributeIds = ScrollEdgeGlowView.ATTRIBUTE_IDS;
scrollEdgeGlowView.updateTint();
ViewCompat.postInvalidateOnAnimation(scrollEdgeGlowView);
return;
}
default: {
int[] attributeIds = ScrollEdgeGlowView.ATTRIBUTE_IDS;
scrollEdgeGlowView.updateBackgroundTint();
ViewCompat.postInvalidateOnAnimation(scrollEdgeGlowView);
return;
}
}
}
}
