/*
 * View holder that shows subscription plans in a vertical list. The constructor creates an empty
 * plan list and an adapter, builds a vertical layout manager from the root view's context, and
 * attaches both to the plans RecyclerView. createView returns the binding's root.
 * setVerticalPadding changes only the list's top and bottom padding, converting from dp.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemSubscriptionPlanRecyclerViewBinding;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlanViewHolder extends BaseViewHolder {

    public boolean loaded;
    public final ItemSubscriptionPlanRecyclerViewBinding binding;
    public final MainActivity activity;
    public final ArrayList plans;
    public final SubscriptionPlansAdapter adapter;


    public SubscriptionPlanViewHolder(ItemSubscriptionPlanRecyclerViewBinding binding, MainActivity activity) {
        super();
        // Both arguments are checked for null before any field is set, so a null binding or
        // activity fails here.
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.binding = binding;
        this.activity = activity;
        plans = new ArrayList();
        adapter = new SubscriptionPlansAdapter(null);

        // The root view's context is used so the layout manager matches the item's own views.
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseLinearLayoutManager linearLayoutManager = new BaseLinearLayoutManager(
                context,
                Orientation.VERTICAL,
                false,
                false
        );


        SubscriptionPlansAdapter adapter = this.adapter;
        // The field was assigned a few lines above, so the list is always attached here.
        if (adapter != null) {
            RecyclerView rvSubscriptionPlans = binding.rvSubscriptionPlans;
            Intrinsics.checkNotNullExpressionValue(rvSubscriptionPlans, "rvSubscriptionPlans");
            // Attaching during construction gives the list its layout manager and adapter before
            // the holder's view is first used.
            RecyclerViewHelper.attach(linearLayoutManager, rvSubscriptionPlans, adapter);
        }

    }


    @Override
    public final View createView() {
        // Returns the whole item layout rooted at the scroll view, not just the RecyclerView
        // inside it.
        ScrollableNestedScrollView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


    /**
     * Left and right padding are kept. Top and bottom arrive in dp and are converted with the root
     * view's context, because setPadding takes pixels.
     */
    public final void setVerticalPadding(float paddingTopDp, float paddingBottomDp) {
        RecyclerView rvSubscriptionPlans = binding.rvSubscriptionPlans;
        Intrinsics.checkNotNullExpressionValue(rvSubscriptionPlans, "rvSubscriptionPlans");
        rvSubscriptionPlans.setPadding(
                rvSubscriptionPlans.getPaddingLeft(),
                DeviceUtils.dpToPixelsWithContext(paddingTopDp, binding.getRoot().getContext()),
                rvSubscriptionPlans.getPaddingRight(),
                DeviceUtils.dpToPixelsWithContext(paddingBottomDp, binding.getRoot().getContext())
        );


    }
}
