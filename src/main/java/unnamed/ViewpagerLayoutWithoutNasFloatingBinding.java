package unnamed;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.PagerSlidingTabStrip;

/**
 * View binding of viewpager_layout_without_nas_floating: a tab strip over a view pager (the user
 * profile's quotes / comments / likes pages). ProfilePagerFragment looks the two views up itself.
 */
public final class ViewpagerLayoutWithoutNasFloatingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PagerSlidingTabStrip pagerHeader;
    @NonNull
    public final ViewPager pager;

    public ViewpagerLayoutWithoutNasFloatingBinding(@NonNull LinearLayout rootView, @NonNull PagerSlidingTabStrip pagerHeader,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.pagerHeader = pagerHeader;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
