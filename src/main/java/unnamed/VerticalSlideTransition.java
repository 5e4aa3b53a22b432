/*
 * Gives the off-screen Y for a vertical slide. Direction 0 subtracts the parent's height from the
 * current translation; any other direction adds it. For example, translationY 10 and height 800
 * give -790 or 810.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class VerticalSlideTransition extends androidx.transition.n {
    public final int direction;

    public VerticalSlideTransition(int i) {
        this.direction = i;
    }

    @Override
    public final float getGoneY(ViewGroup viewGroup, View view) {
        switch (this.direction) {
            case 0:
                return view.getTranslationY() - viewGroup.getHeight();
            default:
                return view.getTranslationY() + viewGroup.getHeight();
        }
    }
}
