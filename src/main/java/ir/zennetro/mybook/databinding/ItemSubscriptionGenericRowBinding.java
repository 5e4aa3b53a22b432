/*
 * Binds the item_subscription_generic_row layout, whose root is a MaterialCardView. Four child
 * views are found by id. The card field is not looked up: it is the root itself, cast to the card
 * type. Both inflate overloads route into bind, which either returns a binding with every field
 * set or throws, naming the first missing child id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;

public final class ItemSubscriptionGenericRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id under the root, so this ConstraintLayout is a view distinct from the card root.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Same instance as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final MaterialCardView cvBuySubscriptionButton;

  @NonNull
  public final AppCompatImageView imgArrowIcon;

  @NonNull
  public final AppCompatImageView imgInfinityIcon;

  @NonNull
  public final AppCompatTextView txtGuideTitle;

  private ItemSubscriptionGenericRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRootView, @NonNull MaterialCardView cvBuySubscriptionButton,
      @NonNull AppCompatImageView imgArrowIcon, @NonNull AppCompatImageView imgInfinityIcon,
      @NonNull AppCompatTextView txtGuideTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.cvBuySubscriptionButton = cvBuySubscriptionButton;
    this.imgArrowIcon = imgArrowIcon;
    this.imgInfinityIcon = imgInfinityIcon;
    this.txtGuideTitle = txtGuideTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionGenericRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionGenericRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives this layout's own root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_subscription_generic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionGenericRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order matters only for which id is reported: if cl_rootView is absent, the remaining
      // lookups are skipped.
      id = R.id.cl_rootView;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      // The card is taken from the root by a cast rather than a lookup. No id is assigned for it,
      // so this step can never be reported as missing. It throws ClassCastException if the root is
      // not a MaterialCardView.
      MaterialCardView cvBuySubscriptionButton = (MaterialCardView) rootView;

      id = R.id.img_arrow_icon;
      AppCompatImageView imgArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.img_infinity_icon;
      AppCompatImageView imgInfinityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInfinityIcon == null) {
        break missingId;
      }

      id = R.id.txt_guide_title;
      AppCompatTextView txtGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideTitle == null) {
        break missingId;
      }

      // rootView and cvBuySubscriptionButton are passed as the same object, so getRoot() and the
      // public card field point at one view.
      return new ItemSubscriptionGenericRowBinding((MaterialCardView) rootView, clRootView,
          cvBuySubscriptionButton, imgArrowIcon, imgInfinityIcon, txtGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
