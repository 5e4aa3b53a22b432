/*
 * Looks up the three child views of a bookmark row by id and stores them in a
 * BookMarkAdapter.ViewHolder; reset sets each back to null.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class BookMarkAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.BookMarkAdapter.ViewHolder target, Object source) {
    View view;
    // A missing id yields null instead of an exception, and the casts let null through.
    view = finder.findOptionalView(source, 2131363169, null);
    target.note = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363167, null);
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363170, null);
    target.pageNum = (android.widget.TextView) view;
  }

  public static void reset(ir.zennetro.mybook.adapters.BookMarkAdapter.ViewHolder target) {
    target.note = null;
    target.date = null;
    target.pageNum = null;
  }
}
