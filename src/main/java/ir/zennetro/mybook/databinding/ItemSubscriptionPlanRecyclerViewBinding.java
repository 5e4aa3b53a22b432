/*
 * Binds the item_subscription_plan_recycler_view layout: a ScrollableNestedScrollView root with
 * one RecyclerView of plans. The inflate overloads produce the root and bind wraps it, exposing
 * the root both through getRoot() and as rootScrollingView. The RecyclerView is the only view
 * found by id, and its absence makes bind throw with its resource name.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;

public final class ItemSubscriptionPlanRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ScrollableNestedScrollView rootView;

  /**
   * The same instance as the root that getRoot() returns.
   */
  @NonNull
  public final ScrollableNestedScrollView rootScrollingView;

  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  private ItemSubscriptionPlanRecyclerViewBinding(@NonNull ScrollableNestedScrollView rootView,
      @NonNull ScrollableNestedScrollView rootScrollingView,
      @NonNull RecyclerView rvSubscriptionPlans) {
    this.rootView = rootView;
    this.rootScrollingView = rootScrollingView;
    this.rvSubscriptionPlans = rvSubscriptionPlans;
  }

  @Override
  @NonNull
  public ScrollableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. Attaching is done by addView, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_plan_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanRecyclerViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root is taken by a cast instead of an id lookup, so this step cannot be reported as
      // missing, but a root of another type throws ClassCastException.
      ScrollableNestedScrollView rootScrollingView = (ScrollableNestedScrollView) rootView;

      // This single lookup is the only way to reach the throw below, so its message always names
      // rv_subscription_plans.
      id = R.id.rv_subscription_plans;
      RecyclerView rvSubscriptionPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionPlans == null) {
        break missingId;
      }

      // Both scroll view arguments are the same root object.
      return new ItemSubscriptionPlanRecyclerViewBinding((ScrollableNestedScrollView) rootView,
          rootScrollingView, rvSubscriptionPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
