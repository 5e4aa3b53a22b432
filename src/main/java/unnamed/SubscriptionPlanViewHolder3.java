/*
 * Builds a subscription row view from a view binding. The constructor creates an empty item list
 * and a plans adapter. It then attaches the adapter to the binding's plans RecyclerView with a
 * vertical layout manager built from the root view's context. createView returns the binding's
 * root scroll view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemSubscriptionGenericRowRecyclerViewBinding;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlanViewHolder3 extends InflatedViewFactory {
   public final ItemSubscriptionGenericRowRecyclerViewBinding binding;
   public final MainActivity activity;
   public final ArrayList items;
   public final SubscriptionGenericRowAdapter plansAdapter;

   public SubscriptionPlanViewHolder3(
      ItemSubscriptionGenericRowRecyclerViewBinding viewBinding, MainActivity activity) {
      super();
      // These Kotlin checks throw at once on a null binding or activity, before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.binding = viewBinding;
      this.activity = activity;
      this.items = new ArrayList();
      // The adapter starts with null data, and the items list is created separately from it.
      SubscriptionGenericRowAdapter adapter = new SubscriptionGenericRowAdapter(null);
      this.plansAdapter = adapter;
      // The layout manager takes its context from the inflated root view rather than from the
      // activity field.
      Context context = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(context, Orientation.VERTICAL, false, false);
      SubscriptionGenericRowAdapter plansAdapter = this.plansAdapter;
      if (plansAdapter != null) {
         RecyclerView rvSubscriptionPlans = viewBinding.rvSubscriptionPlans;
         Intrinsics.checkNotNullExpressionValue(rvSubscriptionPlans, "rvSubscriptionPlans");
         RecyclerViewHelper.setupRecyclerView(layoutManager, rvSubscriptionPlans, plansAdapter);
      }
   }

   @Override
   public final View createView() {
      ScrollableNestedScrollView root = this.binding.getRoot();
      // Throws if the binding has no root, so createView never returns null.
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }
}
