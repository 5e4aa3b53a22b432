/*
 * Binds the item_subscription_generic_row_recycler_view layout: a ScrollableNestedScrollView root
 * that holds one RecyclerView. The inflate overloads produce the root, and bind wraps it. The root
 * is exposed twice, as getRoot() and as rootScrollingView, and both hold the same instance. bind
 * throws, naming rv_subscription_plans, if that child is missing.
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

public final class ItemSubscriptionGenericRowRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ScrollableNestedScrollView rootView;

  @NonNull
  public final ScrollableNestedScrollView rootScrollingView;

  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  private ItemSubscriptionGenericRowRecyclerViewBinding(@NonNull ScrollableNestedScrollView rootView,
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
  public static ItemSubscriptionGenericRowRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionGenericRowRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in addView, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_subscription_generic_row_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionGenericRowRecyclerViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The scroll view is the root itself, taken by a cast, so it needs no id lookup and cannot
      // cause the missing-view exception. A root of another type fails here with
      // ClassCastException.
      ScrollableNestedScrollView rootScrollingView = (ScrollableNestedScrollView) rootView;

      // This is the only id lookup, so any exception below always names rv_subscription_plans.
      id = R.id.rv_subscription_plans;
      RecyclerView rvSubscriptionPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionPlans == null) {
        break missingId;
      }

      // Both the root and rootScrollingView arguments are the same object.
      return new ItemSubscriptionGenericRowRecyclerViewBinding((ScrollableNestedScrollView) rootView,
          rootScrollingView, rvSubscriptionPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
