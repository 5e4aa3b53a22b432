/*
 * Abstract data-binding base for a layout with a LinearLayout, a MaterialCardView and an
 * ImageView, which a subclass hands in through the constructor. Each static factory casts whatever
 * ViewDataBinding.bind or inflateInternal returns for one layout ID. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones that take
 * it explicitly, so every path ends in one of those two library calls.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentBookDetailsLastCardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bookDetailsTopCellLayout;
    @NonNull
    public final MaterialCardView button;
    @NonNull
    public final ImageView image;

    /**
     * Public so subclasses can call it. The views arrive by position, and both Impl subclasses
     * pass 0 for _localFieldCount.
     */
    public FragmentBookDetailsLastCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bookDetailsTopCellLayout, MaterialCardView button, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDetailsTopCellLayout = bookDetailsTopCellLayout;
        this.button = button;
        this.image = image;
    }

    public static FragmentBookDetailsLastCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookDetailsLastCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookDetailsLastCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding the library returns for view is of
        // another type.
        return (FragmentBookDetailsLastCardItemBinding) ViewDataBinding.bind(component, view, 2131558599);
    }

    @Deprecated
    @NonNull
    public static FragmentBookDetailsLastCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBookDetailsLastCardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558599, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookDetailsLastCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookDetailsLastCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the layout params the root declares in
        // XML are not applied.
        return (FragmentBookDetailsLastCardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558599, null, false, component);
    }
}
