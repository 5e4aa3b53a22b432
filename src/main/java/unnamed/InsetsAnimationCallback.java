/*
 * Sets inset values on the platform builder held by InsetsCallbackBase; each compat type mask goes
 * through v.a and each Insets through toPlatformInsets. Both constructors only forward to the base
 * class, one with a WindowInsetsCompat and one without.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationCallback extends InsetsCallbackBase {

    public InsetsAnimationCallback(@NonNull WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    public InsetsAnimationCallback() {
    }

    @Override
    public void setInsets(int typeMask, @NonNull Insets insets) {
        PlatformInsetsCalls.setInsets(platformBuilder, androidx.core.view.v.a(typeMask),
                insets.toPlatformInsets());
    }

    @Override
    public void setInsetsIgnoringVisibility(int typeMask, @NonNull Insets insets) {
        PlatformInsetsBuilder.setInsetsIgnoringVisibility(platformBuilder, androidx.core.view.v.a(typeMask), insets.toPlatformInsets());
    }

    @Override
    public void setVisible(int typeMask, boolean visible) {
        PlatformInsetsBuilder.setVisible(platformBuilder, androidx.core.view.v.a(typeMask), visible);
    }
}
