package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base of the reader's settings panel (EpubSettingView): a vertical Carbon LinearLayout whose rows
 * the panel stacks, one under the other, each after a divider. toggle shows it sliding up from the
 * bottom or hides it sliding down; the visibility changes at once (the reader reads it right after
 * toggling), the slide plays on top. setDuration sets the slide's length (0 in the ink reader mode).
 */
public class SettingLinearLayout extends carbon.widget.LinearLayout {
    public int duration = 300;

    public SettingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void toggle() {
        if (getVisibility() == VISIBLE) {
            startAnimation(slide(0.0F, 1.0F));
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            startAnimation(slide(1.0F, 0.0F));
        }
    }

    /** A slide over the panel's own height: 0 is in place, 1 is just below its bottom edge. */
    private Animation slide(float from, float to) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(this.duration);
        return animation;
    }
}
