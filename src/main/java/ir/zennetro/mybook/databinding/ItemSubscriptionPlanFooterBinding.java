/*
 * Binds the item_subscription_plan_footer layout: a ConstraintLayout root with one
 * ExtendedFloatingActionButton. Despite its cv prefix, the button field is found as a child by id,
 * unlike the card fields of the plan bindings, which are the root itself. The inflate overloads
 * feed bind, which returns a binding or throws naming the missing id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.zennetro.mybook.R;

public final class ItemSubscriptionPlanFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ExtendedFloatingActionButton; code that expects a card view under this name will not
   * compile against it.
   */
  @NonNull
  public final ExtendedFloatingActionButton cvBuySubscriptionButton;

  private ItemSubscriptionPlanFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton cvBuySubscriptionButton) {
    this.rootView = rootView;
    this.cvBuySubscriptionButton = cvBuySubscriptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately through addView, so bind sees this layout's own root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_plan_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanFooterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // This is the only lookup, so the exception below always names cv_buySubscriptionButton.
      id = R.id.cv_buySubscriptionButton;
      ExtendedFloatingActionButton cvBuySubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBuySubscriptionButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSubscriptionPlanFooterBinding((ConstraintLayout) rootView,
          cvBuySubscriptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
