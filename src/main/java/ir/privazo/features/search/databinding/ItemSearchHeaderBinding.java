/*
 * Gives typed access to the item_search_header layout through one final text field set by the
 * constructor. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_search_header. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap an existing tree from that layout
 * and cast the result to this type.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.features.search.R;

/**
 * Holds item_search_header. Only its header text is exposed, typed as
 * ir.zennetro.presentation.views.TextView, not android.widget.TextView.
 */
public abstract class ItemSearchHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtSearchHeader;

    /**
     * A subclass passes the header text view it found. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtSearchHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSearchHeader = txtSearchHeader;
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller must place the returned root in a
        // parent itself.
        return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
    }

    public static ItemSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a tree inflated from item_search_header, because the lookup is keyed by
        // that layout id.
        return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
    }
}
