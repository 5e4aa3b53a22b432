/*
 * Binds MyFeedFragment's viewPager to an optional view by id and clears it in reset. The indicator
 * view is looked up first, but that result is overwritten by the next lookup, so only viewPager is
 * stored.
 */
package ir.zennetro.mybook.fragments;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

public class MyFeedFragment$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.MyFeedFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.MyFeedFragment target, Object source) {
    View view;
    view = (PagerSlidingTabStrip) finder.findOptionalView(source, R.id.indicator, null);
    view = finder.findOptionalView(source, R.id.viewPager, null);
    target.viewPager = (ViewPager) view;
  }

  public void reset(ir.zennetro.mybook.fragments.MyFeedFragment target) {
    target.viewPager = null;
  }
}
