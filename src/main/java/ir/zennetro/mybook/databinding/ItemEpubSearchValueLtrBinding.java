/*
 * Binds the RelativeLayout row of item_epub_search_value_ltr to typed fields for its divider, its
 * page-number text and its value text. Callers either inflate the layout, which then runs bind, or
 * pass an already inflated root straight to bind. bind finds each child by id once, so the fields
 * can be read afterward without further lookups.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class ItemEpubSearchValueLtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtSearchPageNo;

  @NonNull
  public final TextView txtSearchValue;

  private ItemEpubSearchValueLtrBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView txtSearchPageNo, @NonNull TextView txtSearchValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtSearchPageNo = txtSearchPageNo;
    this.txtSearchValue = txtSearchValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpubSearchValueLtrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached. Use
    // the three-argument form to get params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpubSearchValueLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root itself rather than the parent,
    // and that root is what bind receives. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_epub_search_value_ltr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpubSearchValueLtrBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out of the block with id still set to that
    // lookup, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt_search_page_no;
      TextView txtSearchPageNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchPageNo == null) {
        break missingId;
      }

      id = R.id.txt_search_value;
      TextView txtSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchValue == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root class fails here
      // with ClassCastException, and only after all three children were found.
      return new ItemEpubSearchValueLtrBinding((RelativeLayout) rootView, divider, txtSearchPageNo,
          txtSearchValue);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
