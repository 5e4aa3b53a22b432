/*
 * A Drawable.ConstantState that wraps one existing drawable and reports no changing
 * configurations.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final Drawable drawable;

    public DrawableConstantState(Drawable appDrawable) {
        drawable = appDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Returns the stored instance itself, so every caller of newDrawable shares one drawable
        // and its state.
        return drawable;
    }
}
