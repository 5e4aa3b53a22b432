/*
 * Replaces the parent's animations with a slide-in and a slide-out from the bottom. Both are
 * loaded from animation resources into the fields the parent names fadeInAnimation and
 * fadeOutAnimation.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.mybook.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

public class BottomTranslateAnimatingLayout extends AlphaAnimatingLayout {
    public BottomTranslateAnimatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.epub_slide_in_bottom);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.epub_slide_out_bottom);
    }
}
