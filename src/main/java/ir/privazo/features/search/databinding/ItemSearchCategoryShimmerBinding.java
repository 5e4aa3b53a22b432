/*
 * Gives typed access to item_search_category_shimmer, which exposes only its root FrameLayout as a
 * final field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_search_category_shimmer. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a tree from the same layout and
 * cast the result to this type.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.privazo.features.search.R;

public abstract class ItemSearchCategoryShimmerBinding extends ViewDataBinding {

    /**
     * This is the only view field, so any other view in the layout must be found by the caller.
     */
    @NonNull
    public final FrameLayout shmrSearchCategoryRoot;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the frame is stored once.
     */
    public ItemSearchCategoryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout shmrSearchCategoryRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shmrSearchCategoryRoot = shmrSearchCategoryRoot;
    }

    @NonNull
    public static ItemSearchCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so there is no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. When attachToRoot is true, the tree is added to root as
        // it is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchCategoryShimmerBinding>inflateInternal(inflater, R.layout.item_search_category_shimmer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must add the returned root itself, and the item gets no
        // parent layout params.
        return ViewDataBinding.<ItemSearchCategoryShimmerBinding>inflateInternal(inflater, R.layout.item_search_category_shimmer, null, false, component);
    }

    public static ItemSearchCategoryShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCategoryShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_search_category_shimmer, because the
        // lookup uses that layout id.
        return (ItemSearchCategoryShimmerBinding)bind(component, view, R.layout.item_search_category_shimmer);
    }
}
