package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that fades in and out with an animator: while a hide runs, activeAnimator holds it and
 * onHidden is called at its end; showCompleted is set once a show has finished.
 */
public abstract class AnimatedView extends View {
    /** The drawable state set while the view is shown. */
    public static final int[] STATES = new int[]{android.R.attr.state_enabled};

    public Animator activeAnimator;
    public boolean showCompleted;

    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hide animation has finished. */
    public void onHidden() {
        setVisibility(INVISIBLE);
    }
}
