/*
 * Binds the search header item, whose whole layout is one TextView, so the root and the only field
 * are the same view. bind does no id lookup at all; it only checks for null and casts the root.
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

public final class ItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final TextView txtSearchHeader;

  public ItemSearchHeaderBinding(@NonNull TextView rootView, @NonNull TextView txtSearchHeader) {
    this.rootView = rootView;
    this.txtSearchHeader = txtSearchHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a binding with null fields would
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not this project's TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemSearchHeaderBinding((TextView) rootView, textView);
  }
}
