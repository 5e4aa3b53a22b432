/*
 * Drives a ViewPager2. setInputEnabled blocks swiping when passed true. applyPageTransform
 * installs a DepthPageTransformer for the given orientation, using 25 dp converted to pixels, but
 * only while the injected BooleanProvider returns true; otherwise the current transformer is left
 * in place.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PagerTransformerController implements PagerController {
    public final ViewPager2 viewPager;
    public final BooleanProvider transformEnabled;

    public PagerTransformerController(ViewPager2 viewPager2, BooleanProvider transformEnabled) {
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        this.viewPager = viewPager2;
        this.transformEnabled = transformEnabled;
    }

    @Override
    public final void setInputEnabled(boolean disabled) {
        this.viewPager.setUserInputEnabled(!disabled);
    }

    @Override
    public final void applyPageTransform(int orientation) {
        if (!(Boolean) transformEnabled.invoke()) {
            return;
        }
        ViewPager2 pager = this.viewPager;
        Context context = pager.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        float dp = 25;

        DisplayMetrics displayMetrics;
        // Above API 23 the metrics are read on every call. On 23 and below, the first read is
        // stored in the shared AppUtils.displayMetrics and reused afterwards.
        if (Build.VERSION.SDK_INT > 23) {
            displayMetrics = context.getResources().getDisplayMetrics();
        } else {
            if (AppUtils.displayMetrics == null) {
                AppUtils.displayMetrics = context.getResources().getDisplayMetrics();
            }
            displayMetrics = AppUtils.displayMetrics;
        }
        Intrinsics.checkNotNull(displayMetrics);

        // densityDpi / 160 is the dp-to-pixel factor, and the product is rounded. E.g. at 480 dpi,
        // 25 dp gives 3 * 25 = 75 px.
        float pxSize = AppHelper.roundToIntFloat(displayMetrics.densityDpi / 160.0F * dp);
        pager.setPageTransformer(new DepthPageTransformer(pxSize, orientation));
    }
}
