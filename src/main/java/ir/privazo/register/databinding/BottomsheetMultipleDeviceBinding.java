/*
 * Every factory method ends in ViewDataBinding.inflateInternal or bind with the layout
 * bottomsheet_multiple_device. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component. The two buttons and the header
 * text view are final fields set once by the constructor, so a binding always refers to the views
 * passed to it there.
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout bottomsheet_multiple_device: the sheet shown when the account is signed in on too many devices */
public abstract class BottomsheetMultipleDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnDeviceManagement;

    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnLoginLoading;

    @NonNull
    public final ir.zennetro.presentation.views.TextView header;

    protected BottomsheetMultipleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ir.zennetro.presentation.views.ButtonWithLoading btnDeviceManagement,
            ir.zennetro.presentation.views.ButtonWithLoading btnLoginLoading,
            ir.zennetro.presentation.views.TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeviceManagement = btnDeviceManagement;
        this.btnLoginLoading = btnLoginLoading;
        this.header = header;
    }

    @NonNull
    public static BottomsheetMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetMultipleDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetMultipleDeviceBinding>inflateInternal(inflater, ir.privazo.register.R.layout.bottomsheet_multiple_device, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomsheetMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetMultipleDeviceBinding>inflateInternal(inflater, ir.privazo.register.R.layout.bottomsheet_multiple_device, null, false, component);
    }

    @Deprecated
    public static BottomsheetMultipleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout. bind finds the binding for the given layout id, and
        // the cast narrows it to this class.
        return (BottomsheetMultipleDeviceBinding) bind(component, view, ir.privazo.register.R.layout.bottomsheet_multiple_device);
    }
}
