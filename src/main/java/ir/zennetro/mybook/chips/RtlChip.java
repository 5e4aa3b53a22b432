/*
 * A Material chip that always reports right-to-left layout direction, so any code that reads the
 * direction treats it as RTL, whatever the locale or parent.
 */
package ir.zennetro.mybook.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.chip.Chip;

@StabilityInferred(parameters = 1)
public final class RtlChip extends Chip {
    public RtlChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutDirection() {
        return View.LAYOUT_DIRECTION_RTL;
    }
}
