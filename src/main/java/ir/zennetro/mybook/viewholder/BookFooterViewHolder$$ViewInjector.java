/*
 * Binds the two optional text views of a BookFooterViewHolder by id through the ButterKnife
 * finder, and reset nulls them again. A missing id leaves its field null.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class BookFooterViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.viewholder.BookFooterViewHolder> {
  public void inject(ButterKnife.Finder finder, ir.zennetro.mybook.viewholder.BookFooterViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title, null);
    target.title = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.author, null);
    target.author = (android.widget.TextView) view;
  }

  public void reset(ir.zennetro.mybook.viewholder.BookFooterViewHolder target) {
    target.title = null;
    target.author = null;
  }
}
