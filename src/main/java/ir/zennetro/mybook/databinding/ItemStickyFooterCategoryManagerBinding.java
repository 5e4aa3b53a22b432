/*
 * Binds the item_sticky_footer_category_manager layout: a LinearLayout root holding three app
 * TextViews and three divider Views. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves all six children by id in a fixed order. The binding exists only when
 * every child is found; otherwise bind throws with the resource name of the first one missing.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/**
 * Every public field is final and set once in the private constructor, so the references stay
 * fixed for the binding's lifetime.
 */
public final class ItemStickyFooterCategoryManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCategory;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View midleDivider;

  @NonNull
  public final TextView register;

  @NonNull
  public final View topDivider;

  private ItemStickyFooterCategoryManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCategory, @NonNull View bottomDivider, @NonNull TextView cancel,
      @NonNull View midleDivider, @NonNull TextView register, @NonNull View topDivider) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.bottomDivider = bottomDivider;
    this.cancel = cancel;
    this.midleDivider = midleDivider;
    this.register = register;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyFooterCategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyFooterCategoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind always receives the inflated layout's own
    // root. Attaching happens only through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticky_footer_category_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyFooterCategoryManagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checks stop at the first gap. For example, if add_category is found but bottom_divider is
      // not, id equals R.id.bottom_divider at the break. The later ids (cancel through
      // top_divider) are then never looked up.
      id = R.id.add_category;
      TextView addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.midle_divider;
      View midleDivider = ViewBindings.findChildViewById(rootView, id);
      if (midleDivider == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reaching this point means all six lookups returned non-null views. The cast assumes the
      // layout's root is a LinearLayout.
      return new ItemStickyFooterCategoryManagerBinding((LinearLayout) rootView, addCategory,
          bottomDivider, cancel, midleDivider, register, topDivider);
    }
    // id holds whichever lookup failed. Its resource name turns the numeric id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
