/*
 * Binds item_epub_search_header_ltr, a layout separate from item_epub_search_header but bound the
 * same way. Its root view is itself a custom TextView, so rootView and txtSearchHeader refer to
 * one object. bind checks for null and casts the root, and the inflate methods build the layout
 * and pass its root to bind.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemEpubSearchHeaderLtrBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under the header name.
   */
  @NonNull
  public final TextView txtSearchHeader;

  private ItemEpubSearchHeaderLtrBinding(@NonNull TextView rootView,
      @NonNull TextView txtSearchHeader) {
    this.rootView = rootView;
    this.txtSearchHeader = txtSearchHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpubSearchHeaderLtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpubSearchHeaderLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the _ltr layout resource; the root is attached only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_epub_search_header_ltr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpubSearchHeaderLtrBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ir.zennetro.presentation.views.TextView, or this cast throws
    // ClassCastException.
    TextView txtSearchHeader = (TextView) rootView;

    // Both constructor arguments are the same cast view.
    return new ItemEpubSearchHeaderLtrBinding((TextView) rootView, txtSearchHeader);
  }
}
