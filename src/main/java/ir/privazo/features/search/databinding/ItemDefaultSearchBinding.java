/*
 * Gives typed access to the item_default_search layout: a FrameLayout and a TextView, held as
 * final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_default_search. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so callers only see the abstract type.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.privazo.features.search.R;

public abstract class ItemDefaultSearchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout searchFrame;
    @NonNull
    public final TextView searchTxt;

    /**
     * A subclass passes views it has already found in the inflated tree. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemDefaultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout searchFrame, TextView searchTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchFrame = searchFrame;
        this.searchTxt = searchTxt;
    }

    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so the layout is inflated with no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When attachToRoot is
        // true, LayoutInflater adds the new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDefaultSearchBinding>inflateInternal(inflater, R.layout.item_default_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout params are applied, and the
        // caller must add the returned root view itself.
        return ViewDataBinding.<ItemDefaultSearchBinding>inflateInternal(inflater, R.layout.item_default_search, null, false, component);
    }

    public static ItemDefaultSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDefaultSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from item_default_search, because the
        // binding is looked up by that layout id.
        return (ItemDefaultSearchBinding)bind(component, view, R.layout.item_default_search);
    }
}
