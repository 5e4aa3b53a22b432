/*
 * Constant state for a tinted wrapper drawable: it keeps the tint, the tint mode and the wrapped
 * drawable's own constant state. newDrawable builds a TintedDrawable that points back to this
 * state and wraps a new drawable from the wrapped state. The tint settings stay on this state,
 * which each created wrapper references.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {

    public int changingConfigurations;
    public Drawable.ConstantState wrappedState;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    @Override
    public final int getChangingConfigurations() {
        // Its own configuration flags combined with those of the wrapped state, which adds 0 when
        // absent; for example 0x1 | 0x4 gives 0x5.
        int configurations = changingConfigurations |
                (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
        return configurations;
    }

    @Override
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        TintedDrawable wrapper = new TintedDrawable();
        wrapper.tintedState = this;
        // Without a wrapped state, the wrapper is returned with no inner drawable set.
        if (wrappedState != null) {
            wrapper.setWrappedDrawable(wrappedState.newDrawable(res));
        }

        // Looks up Drawable.isProjected by reflection and caches it in a static field; when the
        // lookup fails the field stays null, so the lookup runs again on the next newDrawable.
        if (TintedDrawable.isProjectedMethod == null) {
            try {
                TintedDrawable.isProjectedMethod =
                        Drawable.class.getDeclaredMethod("isProjected");
            } catch (Exception ignore) {
            }
        }
        return wrapper;
    }
}
