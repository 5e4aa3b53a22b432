/*
 * Binds the cover, title and author views of a BooksBoxRecyclerHolder from its item view, and
 * nulls all three on reset.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class BooksBoxRecyclerHolder$$ViewInjector implements ButterKnife.Injector<BooksBoxRecyclerHolder> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.BooksBoxRecyclerHolder target, Object source) {
    View view;
    // Each lookup is optional: a missing id yields null rather than an exception, so the holder's
    // fields can be null afterwards.
    view = finder.findOptionalView(source, R.id.cover, null);
    target.cover = (ir.zennetro.presentation.BookCoverImageView) view;
    view = finder.findOptionalView(source, R.id.title, null);
    target.txtBookTitle = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.author, null);
    target.txtBookAuthor = (android.widget.TextView) view;
  }

  public void reset(ir.zennetro.mybook.adapters.BooksBoxRecyclerHolder target) {
    target.cover = null;
    target.txtBookTitle = null;
    target.txtBookAuthor = null;
  }
}
