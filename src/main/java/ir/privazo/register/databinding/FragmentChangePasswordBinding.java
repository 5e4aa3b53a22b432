/*
 * Holds the six views of the fragment_change_password layout and three bindable inputs: a code
 * string, an isProfile flag and the ChangePasswordViewModel. Subclasses supply the setters, and
 * the getters here read back the stored values, so each getter returns what the last setter
 * stored, or null before any call. The static inflate and bind methods follow the same pattern as
 * BottomsheetRegisterBinding, defaulting the component and passing the fragment_change_password
 * layout id.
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

/** Binding of layout fragment_change_password: the new-password screen of the change-password flow */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnChangePass;

    @NonNull
    public final ir.zennetro.presentation.views.EditText edtPasswordInputLayout;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final ir.zennetro.presentation.views.TextView subtitle;

    @NonNull
    public final ir.zennetro.presentation.views.TextView title;

    @NonNull
    public final ir.zennetro.presentation.views.TextInputLayout txtPasswordInputLayout;

    /**
     * Code passed to the view model when the password is submitted outside the profile; it stays
     * null if never set.
     */
    @Bindable
    protected java.lang.String mCode;

    /**
     * The click handler treats null and false alike, so only an explicit true selects the profile
     * path.
     */
    @Bindable
    protected java.lang.Boolean mIsProfile;

    /**
     * Without a view model, the concrete binding ignores clicks and password edits.
     */
    @Bindable
    protected ir.privazo.register.changePass.ChangePasswordViewModel mViewModel;

    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ir.zennetro.presentation.views.ButtonWithLoading btnChangePass,
            ir.zennetro.presentation.views.EditText edtPasswordInputLayout,
            android.widget.ScrollView scrollView,
            ir.zennetro.presentation.views.TextView subtitle,
            ir.zennetro.presentation.views.TextView title,
            ir.zennetro.presentation.views.TextInputLayout txtPasswordInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePass = btnChangePass;
        this.edtPasswordInputLayout = edtPasswordInputLayout;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.txtPasswordInputLayout = txtPasswordInputLayout;
    }

    /**
     * Abstract so the concrete binding decides whether a new value triggers a rebind; the
     * implementation in this package only stores it.
     */
    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    public abstract void setIsProfile(@Nullable java.lang.Boolean isProfile);

    @Nullable
    public java.lang.Boolean getIsProfile() {
        return mIsProfile;
    }

    public abstract void setViewModel(@Nullable ir.privazo.register.changePass.ChangePasswordViewModel viewModel);

    @Nullable
    public ir.privazo.register.changePass.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; inflating with root and attachToRoot true also adds the layout
     * to root.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every non-deprecated factory ends in one of these three deprecated overloads, which carry
     * the layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_change_password, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_change_password, null, false, component);
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_change_password.
        return (FragmentChangePasswordBinding) bind(component, view, ir.privazo.register.R.layout.fragment_change_password);
    }
}
