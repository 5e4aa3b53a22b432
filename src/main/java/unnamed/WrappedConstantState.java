/*
 * Drawable.ConstantState with two modes set by the constructor. Mode 0 wraps a
 * RippleStrokeDrawable and hands back that same instance from newDrawable; mode 1 wraps a
 * RippleStrokeState and builds a new WrappedDrawable around this state each time.
 * getChangingConfigurations returns 0 in both modes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Object source;

    public WrappedConstantState(RippleStrokeDrawable drawable) {
        mode = 0;
        this.source = drawable;
    }

    @Override
    public final Drawable newDrawable() {
        switch (mode) {
            case 0:
                return (RippleStrokeDrawable) this.source;
            default:
                return new WrappedDrawable(this);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    public final int mode;

    public WrappedConstantState(RippleStrokeState state) {
        mode = 1;
        source = state;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (mode) {
            case 1:
                return newDrawable();
            default:
                // For mode 0 the platform default runs, which ignores res and calls newDrawable().
                return super.newDrawable(res);
        }
    }
}
