/*
 * Binds the item_table_of_content_ltr layout with the same eight fields, types and lookup order as
 * the RelativeLayout-rooted table-of-contents binding beside it. Because the field names match,
 * code can fill either one the same way, but the two are separate types and share only the
 * ViewBinding interface. Each inflate overload inflates the layout and calls bind. bind resolves
 * every child by id, throws on the first missing one, and only then builds the instance through
 * the private constructor.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemTableOfContentLtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout linearPadding;

  @NonNull
  public final LinearLayout linearTocTitle;

  @NonNull
  public final View tableOfContentDivider;

  @NonNull
  public final TextView tableOfContentPageNo;

  @NonNull
  public final ImageView tableOfContentSelected;

  @NonNull
  public final TextView tableOfContentTitle;

  @NonNull
  public final View viewPadding;

  /**
   * Reachable only from bind, so every field is non-null from the moment the object exists.
   */
  private ItemTableOfContentLtrBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgExpand, @NonNull LinearLayout linearPadding,
      @NonNull LinearLayout linearTocTitle, @NonNull View tableOfContentDivider,
      @NonNull TextView tableOfContentPageNo, @NonNull ImageView tableOfContentSelected,
      @NonNull TextView tableOfContentTitle, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.linearPadding = linearPadding;
    this.linearTocTitle = linearTocTitle;
    this.tableOfContentDivider = tableOfContentDivider;
    this.tableOfContentPageNo = tableOfContentPageNo;
    this.tableOfContentSelected = tableOfContentSelected;
    this.tableOfContentTitle = tableOfContentTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the RelativeLayout given to bind; this is the view to place in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemTableOfContentLtrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableOfContentLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, and attaching is done by hand below. This
    // keeps root equal to the inflated view, which bind needs.
    View root = inflater.inflate(R.layout.item_table_of_content_ltr, parent, false);
    // Callers that pass true must also pass a parent, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableOfContentLtrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. With
    // imgExpand and view_padding both missing, for example, only imgExpand is reported.
    missingId: {
      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.linearPadding;
      LinearLayout linearPadding = ViewBindings.findChildViewById(rootView, id);
      if (linearPadding == null) {
        break missingId;
      }

      id = R.id.linearTocTitle;
      LinearLayout linearTocTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTocTitle == null) {
        break missingId;
      }

      id = R.id.table_of_content_divider;
      View tableOfContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentDivider == null) {
        break missingId;
      }

      id = R.id.table_of_content_page_no;
      TextView tableOfContentPageNo = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentPageNo == null) {
        break missingId;
      }

      id = R.id.table_of_content_selected;
      ImageView tableOfContentSelected = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentSelected == null) {
        break missingId;
      }

      id = R.id.table_of_content_title;
      TextView tableOfContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContentTitle == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemTableOfContentLtrBinding((RelativeLayout) rootView, imgExpand, linearPadding,
          linearTocTitle, tableOfContentDivider, tableOfContentPageNo, tableOfContentSelected,
          tableOfContentTitle, viewPadding);
    }
    // The resource name rather than the raw integer goes into the message, so the failing id can
    // be read in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
