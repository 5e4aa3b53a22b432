/*
 * Declares the three views of the bottomsheet_register layout as final fields and offers static
 * factories that either inflate that layout or bind an existing view to it. Each short overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload taking an
 * explicit component, and only those overloads pass the layout id to the ViewDataBinding helpers.
 * The constructor is protected, so instances come only from those helpers, and it just stores the
 * views it is given.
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

/** Binding of layout bottomsheet_register: the sheet asking a guest to log in or register */
public abstract class BottomsheetRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnLoginLoading;

    @NonNull
    public final ir.zennetro.presentation.views.TextView header;

    @NonNull
    public final ir.zennetro.presentation.views.TextView register;

    protected BottomsheetRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ir.zennetro.presentation.views.ButtonWithLoading btnLoginLoading,
            ir.zennetro.presentation.views.TextView header,
            ir.zennetro.presentation.views.TextView register) {
        // The super call must come first, and the view fields are final, so they can be assigned
        // only here, once per binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginLoading = btnLoginLoading;
        this.header = header;
        this.register = register;
    }

    @NonNull
    public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false lets root supply layout parameters without adding
        // the inflated view to it.
        return ViewDataBinding.<BottomsheetRegisterBinding>inflateInternal(inflater, ir.privazo.register.R.layout.bottomsheet_register, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomsheetRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetRegisterBinding>inflateInternal(inflater, ir.privazo.register.R.layout.bottomsheet_register, null, false, component);
    }

    @Deprecated
    public static BottomsheetRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and layout id is a
        // BottomsheetRegisterBinding.
        return (BottomsheetRegisterBinding) bind(component, view, ir.privazo.register.R.layout.bottomsheet_register);
    }
}
