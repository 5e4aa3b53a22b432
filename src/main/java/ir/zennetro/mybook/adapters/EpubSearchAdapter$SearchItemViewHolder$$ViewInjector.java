/*
 * Binds the match text, page number and divider views of a search result row into a
 * SearchItemViewHolder; reset nulls all three.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class EpubSearchAdapter$SearchItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.EpubSearchAdapter.SearchItemViewHolder target, Object source) {
    View view;
    // Each lookup returns null for an absent id, yet the holder's constructor uses all three, so
    // both result-row layouts need them.
    view = finder.findOptionalView(source, 2131364331, null);
    target.txtName = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131364330, null);
    target.txtPageNo = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131362554, null);
    target.divider = view;
  }

  public static void reset(ir.zennetro.mybook.adapters.EpubSearchAdapter.SearchItemViewHolder target) {
    target.txtName = null;
    target.txtPageNo = null;
    target.divider = null;
  }
}
