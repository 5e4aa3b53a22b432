/*
 * Fills the single title TextView of a search chapter-header holder by id, and reset clears it.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class EpubSearchAdapter$SearchHeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.EpubSearchAdapter.SearchHeaderViewHolder target, Object source) {
    View view;
    // Optional lookup: null if the header layout lacks the id, which the SearchHeaderViewHolder
    // constructor would then dereference.
    view = finder.findOptionalView(source, 2131364329, null);
    target.txtName = (android.widget.TextView) view;
  }

  public static void reset(ir.zennetro.mybook.adapters.EpubSearchAdapter.SearchHeaderViewHolder target) {
    target.txtName = null;
  }
}
