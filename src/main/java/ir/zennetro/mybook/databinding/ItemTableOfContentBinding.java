/*
 * Binds the item_table_of_content layout, whose root is a RelativeLayout, to final fields so
 * callers reach its eight child views without their own lookups. Both inflate overloads create the
 * layout and pass the new root to bind. bind finds each child by id and stops at the first one
 * that is absent. It calls the private constructor only after all eight lookups succeed, so an
 * instance is fully populated and its fields stay fixed afterwards.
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

public final class ItemTableOfContentBinding implements ViewBinding {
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
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemTableOfContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgExpand,
      @NonNull LinearLayout linearPadding, @NonNull LinearLayout linearTocTitle,
      @NonNull View tableOfContentDivider, @NonNull TextView tableOfContentPageNo,
      @NonNull ImageView tableOfContentSelected, @NonNull TextView tableOfContentTitle,
      @NonNull View viewPadding) {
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
    // Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemTableOfContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableOfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built from it. Attaching
    // happens separately below, so the value handed to bind is the new root and not the parent.
    View root = inflater.inflate(R.layout.item_table_of_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableOfContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. The checks run top to bottom, so when several views are missing, imgExpand is
    // reported before any later one.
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

      // The cast assumes the root is a RelativeLayout. A root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemTableOfContentBinding((RelativeLayout) rootView, imgExpand, linearPadding,
          linearTocTitle, tableOfContentDivider, tableOfContentPageNo, tableOfContentSelected,
          tableOfContentTitle, viewPadding);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
