package ir.zennetro.mybook.chips;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** The first-commit CenteredRtlChipGroup centres each row and places its chips right to left, wrapping a chip that overflows. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CenteredRtlChipGroupTest {

    @Test
    public void rowsAreCentredRightToLeftAndWrap() {
        CenteredRtlChipGroup group = new CenteredRtlChipGroup(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light), null);
        group.setChipSpacingHorizontal(8);
        group.setChipSpacingVertical(4);
        View first = chip(group, 100), second = chip(group, 80), third = chip(group, 200);
        group.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        group.layout(0, 0, 300, group.getMeasuredHeight());

        // first row 100 + 8 + 80 = 188 wide, 56 free on each side; the first chip is the rightmost
        assertEquals(144, first.getLeft());
        assertEquals(244, first.getRight());
        assertEquals(56, second.getLeft());
        assertEquals(136, second.getRight());
        // the third chip does not fit beside them: a row of its own, centred, below the first
        assertEquals(50, third.getLeft());
        assertEquals(250, third.getRight());
        assertEquals(44, third.getTop());
    }

    private static View chip(ViewGroup group, int width) {
        View chip = new View(group.getContext());
        group.addView(chip, new ViewGroup.MarginLayoutParams(width, 40));
        return chip;
    }
}
