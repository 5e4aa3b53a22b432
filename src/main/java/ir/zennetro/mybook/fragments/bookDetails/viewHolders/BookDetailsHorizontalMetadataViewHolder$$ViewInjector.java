/*
 * Injector for BookDetailsHorizontalMetadataViewHolder. inject copies the metadata recycler view
 * and the divider from the source into the holder through optional lookups, leaving null for a
 * missing view, and reset clears both fields.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class BookDetailsHorizontalMetadataViewHolder$$ViewInjector implements ButterKnife.Injector<BookDetailsHorizontalMetadataViewHolder> {
  public void inject(ButterKnife.Finder finder, final BookDetailsHorizontalMetadataViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.horizontal_metadata_recycler_view, null);
    target.panelRV = (RecyclerView) view;
    view = finder.findOptionalView(source, 2131362570, null);
    target.divider = view;
  }

  public void reset(BookDetailsHorizontalMetadataViewHolder target) {
    target.panelRV = null;
    target.divider = null;
  }
}
