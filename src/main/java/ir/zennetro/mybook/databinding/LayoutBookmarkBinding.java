/*
 * Abstract data-binding class for a layout with an icon and a title, both exposed as final fields.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the library builds the concrete binding for it. The overloads
 * without a component use DataBindingUtil's default component.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class LayoutBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * localFieldCount tells the base class how many observable fields a subclass tracks;
     * LayoutBookmarkBindingImpl passes zero.
     */
    public LayoutBookmarkBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static LayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding created for it.
        return ViewDataBinding.<LayoutBookmarkBinding>inflateInternal(inflater, 2131558805, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBookmarkBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // No parent is given, so the returned binding's root is not attached anywhere.
        return ViewDataBinding.<LayoutBookmarkBinding>inflateInternal(inflater, 2131558805, null, false, component);
    }

    public static LayoutBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, because the library
        // returns the binding registered for that layout id.
        return (LayoutBookmarkBinding) ViewDataBinding.bind(component, view, 2131558805);
    }
}
