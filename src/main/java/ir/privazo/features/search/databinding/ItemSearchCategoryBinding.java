/*
 * Gives callers the category frame and its title from item_search_category as final fields set by
 * the constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_search_category. Overloads that take no component fill in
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

import ir.zennetro.presentation.views.TextView;
import ir.privazo.features.search.R;

/**
 * Holds the views of item_search_category: the FrameLayout root and a title that uses
 * ir.zennetro.presentation.views.TextView rather than the platform TextView.
 */
public abstract class ItemSearchCategoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout categoryFrame;
    @NonNull
    public final TextView txtCategory;

    /**
     * Takes views that a subclass found in an already inflated tree. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout categoryFrame, TextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryFrame = categoryFrame;
        this.txtCategory = txtCategory;
    }

    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the new tree joins root
        // right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must attach the returned root, and the item gets no
        // parent layout params.
        return ViewDataBinding.<ItemSearchCategoryBinding>inflateInternal(inflater, R.layout.item_search_category, null, false, component);
    }

    public static ItemSearchCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a tree inflated from item_search_category, because the lookup is keyed
        // by that layout id.
        return (ItemSearchCategoryBinding)bind(component, view, R.layout.item_search_category);
    }
}
