/*
 * Binds the item_subscription_plan layout: a MaterialCardView root with six AppCompatTextViews.
 * Both inflate overloads end in bind. bind takes the card straight from the root, then finds each
 * text view by id in field order. It returns a fully populated binding, or throws with the
 * resource name of the first text view it could not find.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same view as the root that getRoot() returns; it is not a separate child.
   */
  @NonNull
  public final MaterialCardView cvBuySubscriptionButton;

  @NonNull
  public final AppCompatTextView txtBgOffPercent;

  @NonNull
  public final AppCompatTextView txtOffPercent;

  @NonNull
  public final AppCompatTextView txtOffPrice;

  @NonNull
  public final AppCompatTextView txtOffPriceCross;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemSubscriptionPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBuySubscriptionButton,
      @NonNull AppCompatTextView txtBgOffPercent, @NonNull AppCompatTextView txtOffPercent,
      @NonNull AppCompatTextView txtOffPrice, @NonNull AppCompatTextView txtOffPriceCross,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cvBuySubscriptionButton = cvBuySubscriptionButton;
    this.txtBgOffPercent = txtBgOffPercent;
    this.txtOffPercent = txtOffPercent;
    this.txtOffPrice = txtOffPrice;
    this.txtOffPriceCross = txtOffPriceCross;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets this layout's root. Callers asking to
    // attach must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The card comes from a cast of the root, not from an id lookup, so it can never be the
      // reported missing view. A root that is not a MaterialCardView throws ClassCastException
      // before any lookup runs.
      MaterialCardView cvBuySubscriptionButton = (MaterialCardView) rootView;

      // id is reassigned before each lookup so the exception can name the failing view. For
      // example, if txt_bg_off_percent and txt_off_percent exist but txt_off_price does not, the
      // message names txt_off_price. The three later text views are then never searched for.
      id = R.id.txt_bg_off_percent;
      AppCompatTextView txtBgOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBgOffPercent == null) {
        break missingId;
      }

      id = R.id.txt_off_percent;
      AppCompatTextView txtOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtOffPercent == null) {
        break missingId;
      }

      id = R.id.txt_off_price;
      AppCompatTextView txtOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOffPrice == null) {
        break missingId;
      }

      id = R.id.txt_off_price_cross;
      AppCompatTextView txtOffPriceCross = ViewBindings.findChildViewById(rootView, id);
      if (txtOffPriceCross == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and cvBuySubscriptionButton are the same object here, and all six text views are
      // non-null at this point.
      return new ItemSubscriptionPlanBinding((MaterialCardView) rootView, cvBuySubscriptionButton,
          txtBgOffPercent, txtOffPercent, txtOffPrice, txtOffPriceCross, txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
