/*
 * Binds the item_subscription_plan_buy_fab layout: a ConstraintLayout root holding one
 * ExtendedFloatingActionButton. Both inflate overloads inflate the layout and pass the root to
 * bind. bind returns the binding only if the button is found by id, and otherwise throws naming
 * fab_buy_subscription.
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

public final class ItemSubscriptionPlanBuyFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabBuySubscription;

  private ItemSubscriptionPlanBuyFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabBuySubscription) {
    this.rootView = rootView;
    this.fabBuySubscription = fabBuySubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBuyFabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBuyFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_plan_buy_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBuyFabBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // With a single lookup, a missing-view exception from this method can only name
      // fab_buy_subscription.
      id = R.id.fab_buy_subscription;
      ExtendedFloatingActionButton fabBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (fabBuySubscription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it throws ClassCastException
      // otherwise.
      return new ItemSubscriptionPlanBuyFabBinding((ConstraintLayout) rootView,
          fabBuySubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
