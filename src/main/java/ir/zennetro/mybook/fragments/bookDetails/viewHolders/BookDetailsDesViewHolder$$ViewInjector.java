/*
 * Implements ButterKnife.Injector for BookDetailsDesViewHolder. inject fills its title, icon,
 * description and divider fields through optional lookups, leaving a field null when the source
 * has no such view, and reset nulls all four. Here inject and reset are instance methods called
 * through the interface rather than static ones.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

public class BookDetailsDesViewHolder$$ViewInjector implements ButterKnife.Injector<BookDetailsDesViewHolder> {
  public void inject(ButterKnife.Finder finder, final BookDetailsDesViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_description_title, null);
    target.title = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.imv_description_icon, null);
    target.icon = (ImageView) view;
    view = finder.findOptionalView(source, R.id.tv_description, null);
    target.descTextView = (MyEllipsizeTextView) view;
    view = finder.findOptionalView(source, 2131362049, null);
    target.divider = view;
  }

  public void reset(BookDetailsDesViewHolder target) {
    target.title = null;
    target.icon = null;
    target.descTextView = null;
    target.divider = null;
  }
}
