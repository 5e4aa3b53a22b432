/*
 * Exposes the display cutout of window insets, built over the inherited c and g fields.
 * consumeDisplayCutout calls consumeDisplayCutout on c and rewraps the result as a new
 * WindowInsetsCompat. getDisplayCutout wraps c's cutout in DisplayCutoutCompat.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class DisplayCutoutInsets extends ConsumingWindowInsetsCompat {
    public DisplayCutoutInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull DisplayCutoutInsets other) {
        super(windowInsetsCompat, other);
    }

    @Override
    @NonNull
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(c.consumeDisplayCutout());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        androidx.core.view.r other = (DisplayCutoutInsets) obj;
        // Two instances are equal when both c and g match. Objects.equals makes a null on both
        // sides count as a match.
        return Objects.equals(this.c, other.c) && Objects.equals(g, other.g);
    }

    @Override
    @Nullable
    public DisplayCutoutCompat getDisplayCutout() {
        // DisplayCutoutCompat.wrap yields null when there is no cutout, hence @Nullable.
        return DisplayCutoutCompat.wrap(c.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes only c. This stays consistent with equals, because equal instances always have
        // equal c.
        return this.c.hashCode();
    }
}
