/*
 * Wraps one inflated item_epub_search_value row, holding its RelativeLayout root plus final
 * references to a divider, a page-number text and a value text. inflate builds the tree from the
 * layout resource and passes the root to bind. bind finds the divider, the page number and then
 * the value by id. If any one is missing, it throws a NullPointerException that names that id.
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

public final class ItemEpubSearchValueBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other item bindings here, this root is a RelativeLayout, and
   * bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The platform android.widget.TextView, imported here in place of the custom TextView used by
   * the other item bindings, so the layout's view under txt_search_pageNo only needs to be a
   * platform TextView.
   */
  @NonNull
  public final TextView txtSearchPageNo;

  @NonNull
  public final TextView txtSearchValue;

  private ItemEpubSearchValueBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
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
  public static ItemEpubSearchValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpubSearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets addView below attach the root at most once; that call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_epub_search_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpubSearchValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id keeps the mixed-case spelling txt_search_pageNo, while the field is
      // txtSearchPageNo; a rename in the layout must keep the two matched.
      id = R.id.txt_search_pageNo;
      TextView txtSearchPageNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchPageNo == null) {
        break missingId;
      }

      id = R.id.txt_search_value;
      TextView txtSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchValue == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemEpubSearchValueBinding((RelativeLayout) rootView, divider, txtSearchPageNo,
          txtSearchValue);
    }
    // If, for example, the divider were absent, the message would end with the divider id's full
    // resource name, and the later lookups would not run.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
