package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

public class BottomTranslateAnimatingLayout extends AlphaAnimatingLayout {
    public BottomTranslateAnimatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the parent's enter and exit animations with the two loaded here. Final, so
     * subclasses cannot swap them again.
     */
    @Override
    public final void loadAnimations() {
        enterAnimation = AnimationUtils.loadAnimation(getContext(), 2130772018);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), 2130772020);
    }
}
