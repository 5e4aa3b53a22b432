/*
 * Forwards each ViewPager2 scroll step's position and offset fraction to the register activity,
 * dropping the pixel offset; page selection is ignored.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import ir.privazo.register.RegisterActivity;

public final class RegisterPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RegisterActivity activity;

    public RegisterPageChangeCallback(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Example: halfway between pages 0 and 1 passes (0, 0.5).
        this.activity.onViewpagerScrolled(i, f);
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
