/*
 * Wraps one inflated bottom-sheet row layout and exposes its check box, image and title alongside
 * the root LinearLayout, so callers avoid repeated view lookups. Callers either call inflate,
 * which creates the view tree and then delegates to bind, or call bind directly on an existing
 * tree. bind resolves each child and fails fast when one is absent. All fields are final and set
 * once in the private constructor, so a binding always reflects the tree it was built from.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

public final class ItemBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox bottomSheetItemCheckBox;

  @NonNull
  public final ImageView bottomSheetItemImage;

  @NonNull
  public final TextView bottomSheetItemTitle;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout rl;

  private ItemBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox bottomSheetItemCheckBox, @NonNull ImageView bottomSheetItemImage,
      @NonNull TextView bottomSheetItemTitle, @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.bottomSheetItemCheckBox = bottomSheetItemCheckBox;
    this.bottomSheetItemImage = bottomSheetItemImage;
    this.bottomSheetItemTitle = bottomSheetItemTitle;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while still returning the inflated root, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(2131558665, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently tried identifier, in the order check box, image, title.
    // Breaking out of this block therefore leaves it naming the first view that was not found.
    missingId: {
      id = 2131362080;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      CheckBox bottomSheetItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemCheckBox == null) {
        break missingId;
      }

      id = 2131362081;
      ImageView bottomSheetItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemImage == null) {
        break missingId;
      }

      id = 2131362082;
      TextView bottomSheetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemTitle == null) {
        break missingId;
      }

      LinearLayout rl = (LinearLayout) rootView;

      return new ItemBottomsheetBinding((LinearLayout) rootView, bottomSheetItemCheckBox,
          bottomSheetItemImage, bottomSheetItemTitle, rl);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message. This line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
