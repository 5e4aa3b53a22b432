/*
 * Binds the search fragment's list view and its header and footer containers from a view
 * hierarchy, and clears them again. Each lookup is optional, so a view missing from the source
 * leaves its field null instead of failing.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class SearchSelectableFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SearchSelectableFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131231384, null);
    target.listSearch = (android.widget.ListView) view;
    view = finder.findOptionalView(source, 2131231232, null);
    target.headerLayout = (android.widget.FrameLayout) view;
    view = finder.findOptionalView(source, 2131231197, null);
    target.footerLayout = (android.widget.FrameLayout) view;
  }

  /**
   * Nulling the three fields drops the fragment's references to the views bound by inject.
   */
  public static void reset(ir.zennetro.mybook.fragments.SearchSelectableFragment target) {
    target.listSearch = null;
    target.headerLayout = null;
    target.footerLayout = null;
  }
}
