/*
 * Binds the search dialog's views and click handlers from an inflated layout. inject looks up each
 * id as an optional view and stores the text field and background image on the fragment. It routes
 * clicks on the close, cancel and submit views to fragment methods. reset clears the two stored
 * fields.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class SearchViewDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchViewDialogFragment target, Object source) {
    View view;
    // Optional lookups return null when the id is absent from the layout, so either field can be
    // left null.
    target.searchEditText = (SearchViewDialogFragment.SearchAutoComplete) finder.findOptionalView(source, R.id.search_editText_AutoComplete);
    target.background = (ImageView) finder.findOptionalView(source, R.id.background_search);
    view = finder.findOptionalView(source, R.id.close_search_dialog);
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.closeEveryThings();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.search_cancel);
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            // Cancel works in two steps: a tap on non-empty text clears it, and a tap on empty
            // text closes the dialog.
            if (target.searchEditText.getText() != null && !target.searchEditText.getText().toString().equalsIgnoreCase("")) {
              target.searchEditText.setText("");
            } else {
              target.closeEveryThings();
            }
          }
        });
    }
    view = finder.findOptionalView(source, R.id.search_submit);
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onQuerySubmit();
          }
        });
    }
  }

  /**
   * Only the two view fields are cleared; the click listeners stay attached to their views.
   */
  public static void reset(SearchViewDialogFragment target) {
    target.searchEditText = null;
    target.background = null;
  }
}
