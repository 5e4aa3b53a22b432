/*
 * Binds the six child views of one highlight row to the fields of a
 * BookHighlightAdapter.ViewHolder, and reset clears them again. ButterKnife.inject(this, view) in
 * the holder's constructor leads here before that constructor styles the views.
 */
package ir.zennetro.mybook.adapters;

import android.view.View;

import butterknife.ButterKnife;

public class BookHighlightAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.BookHighlightAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup is optional, so a missing id gives null instead of an exception, and the casts
    // let null through. The gap only shows when the holder constructor dereferences that field.
    view = finder.findOptionalView(source, 2131363166, null);
    target.highlightText = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363162, null);
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363165, null);
    target.pageNo = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363164, null);
    target.note = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363163, null);
    target.divider = view;
    view = finder.findOptionalView(source, 2131363161, null);
    target.color = view;
  }

  public static void reset(ir.zennetro.mybook.adapters.BookHighlightAdapter.ViewHolder target) {
    target.highlightText = null;
    target.date = null;
    target.pageNo = null;
    target.note = null;
    target.divider = null;
    target.color = null;
  }
}
