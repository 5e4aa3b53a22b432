/*
 * Binds the optional cover view into a BooksBoxHeaderHolder and clears it again on reset.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class BooksBoxHeaderHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.adapters.BooksBoxHeaderHolder> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.BooksBoxHeaderHolder target, Object source) {
    View view;
    // Returns null instead of throwing when the layout has no cover, leaving the field null.
    view = finder.findOptionalView(source, R.id.cover, null);
    target.cover = (ir.zennetro.presentation.BookCoverImageView) view;
  }

  public void reset(ir.zennetro.mybook.adapters.BooksBoxHeaderHolder target) {
    target.cover = null;
  }
}
