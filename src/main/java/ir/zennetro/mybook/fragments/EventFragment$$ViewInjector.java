/*
 * Binds EventFragment's tab strip and view pager from a source by resource id. Both lookups are
 * optional, so a missing id leaves the field null. reset clears both references.
 */
package ir.zennetro.mybook.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;

// Target: ir.zennetro.mybook.fragments.EventFragment
public class EventFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.EventFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.indicator, null);
    target.indicator = (PagerSlidingTabStrip) view;
    view = finder.findOptionalView(source, R.id.view_pager, null);
    target.viewPager = (ViewPager) view;
  }

  public static void reset(ir.zennetro.mybook.fragments.EventFragment target) {
    target.indicator = null;
    target.viewPager = null;
  }
}
