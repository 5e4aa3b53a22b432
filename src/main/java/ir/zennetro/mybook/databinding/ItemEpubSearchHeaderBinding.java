/*
 * Binds item_epub_search_header, whose root view is itself an
 * ir.zennetro.presentation.views.TextView, so rootView and txtSearchHeader refer to the same
 * object. There is no lookup by id. bind checks that the root is non-null and casts it, and the
 * inflate methods build the layout and hand its root to bind.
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

public final class ItemEpubSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, kept under the header name for callers.
   */
  @NonNull
  public final TextView txtSearchHeader;

  private ItemEpubSearchHeaderBinding(@NonNull TextView rootView,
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
  public static ItemEpubSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpubSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; when attachToParent is true, addView attaches it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_epub_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpubSearchHeaderBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is that custom TextView class.
    TextView txtSearchHeader = (TextView) rootView;

    return new ItemEpubSearchHeaderBinding((TextView) rootView, txtSearchHeader);
  }
}
