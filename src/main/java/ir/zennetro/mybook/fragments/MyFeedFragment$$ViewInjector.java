package ir.zennetro.mybook.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.PagerSlidingTabStrip;

/**
 * Only the optional view pager is stored on the target, and reset clears it.
 */
public class MyFeedFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.MyFeedFragment target, Object source) {
    View view;
    view = (PagerSlidingTabStrip) finder.findOptionalView(source, 2131231731, null);
    view = finder.findOptionalView(source, 2131231901, null);
    target.viewPager = (ViewPager) view;
  }

  public static void reset(ir.zennetro.mybook.fragments.MyFeedFragment target) {
    target.viewPager = null;
  }
}
