/*
 * A ChipGroup that always reports right-to-left layout direction, whatever the locale or parent,
 * and is the base that CenteredRtlChipGroup extends.
 */
package ir.zennetro.mybook.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.chip.ChipGroup;

@StabilityInferred(parameters = 1)
public class RtlChipGroup extends ChipGroup {
    public RtlChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutDirection() {
        return View.LAYOUT_DIRECTION_RTL;
    }
}
