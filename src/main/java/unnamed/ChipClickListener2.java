/*
 * Forwards a click on any view to the chip's close-icon click handling, so the chip reacts as if
 * its close icon had been tapped.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds do the same thing: call performCloseIconClick() on the chip.
 */
public final class ChipClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Chip chip;

    public ChipClickListener2(Chip chip, int kind) {
        this.kind = kind;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException naming "$chip" before any click handling if the chip
                // is null; the boolean that performCloseIconClick returns is dropped.
                Intrinsics.checkNotNullParameter(this.chip, "$chip");
                this.chip.performCloseIconClick();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.chip, "$chip");
                this.chip.performCloseIconClick();
                break;
        }
    }
}
