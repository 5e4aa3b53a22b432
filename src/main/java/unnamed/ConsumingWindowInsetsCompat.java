/*
 * Wraps a platform WindowInsets and delegates consumed state and both consume calls to it,
 * rewrapping the results as WindowInsetsCompat. Stable insets are built lazily from the platform's
 * four stable values and cached in a public field. setStableInsets can overwrite or clear that
 * field, and the copy constructor carries it over.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class ConsumingWindowInsetsCompat extends androidx.core.view.r {
    public Insets stableInsets = null;

    public ConsumingWindowInsetsCompat(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public ConsumingWindowInsetsCompat(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull ConsumingWindowInsetsCompat consumingWindowInsetsCompat) {
        super(windowInsetsCompat, consumingWindowInsetsCompat);
        // Copies the cache so a copy does not recompute the stable insets.
        this.stableInsets = consumingWindowInsetsCompat.stableInsets;
    }

    @Override
    @NonNull
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.mPlatformInsets.consumeStableInsets());
    }

    @Override
    @NonNull
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.mPlatformInsets.consumeSystemWindowInsets());
    }

    @Override
    @NonNull
    public final Insets getStableInsets() {
        // Null means not yet computed, or cleared. For example, left 0, top 24, right 0, bottom 48
        // becomes Insets.of(0, 24, 0, 48), which is reused until setStableInsets replaces it.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.mPlatformInsets;
            this.stableInsets = Insets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.mPlatformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(@Nullable Insets insets) {
        this.stableInsets = insets;
    }
}
