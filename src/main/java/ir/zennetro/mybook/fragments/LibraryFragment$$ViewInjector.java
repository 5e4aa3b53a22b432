/*
 * Binds the LibraryFragment's viewPager field to the view found in the source under one resource
 * id, and reset clears it; the lookup is optional, so the field may become null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.LockableViewPager;

public class LibraryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.LibraryFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131231901, null);
    target.viewPager = (LockableViewPager) view;
  }

  public static void reset(ir.zennetro.mybook.fragments.LibraryFragment target) {
    target.viewPager = null;
  }
}
