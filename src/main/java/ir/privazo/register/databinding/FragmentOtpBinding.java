/*
 * Holds typed references to the fifteen views of the one-time code layout and to a bindable
 * OtpViewModel, and offers the static entry points that build such a binding. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload hands the fragment_otp layout id to
 * ViewDataBinding's inflate or bind machinery, which returns a concrete subclass that fills the
 * view fields once through the protected constructor. The view model setter is abstract so the
 * subclass decides how storing a model triggers a rebind, while the getter here only reads the
 * shared protected field.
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

/** Binding of layout fragment_otp: the one-time code screen */
public abstract class FragmentOtpBinding extends ViewDataBinding {
    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnOtp;

    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnPass;

    @NonNull
    public final ir.zennetro.presentation.views.TextView editMobile;

    @NonNull
    public final ir.zennetro.presentation.views.EditText edtOtp;

    @NonNull
    public final ir.zennetro.presentation.views.TextView loginWithPass;

    @NonNull
    public final ir.zennetro.presentation.views.TextView or;

    @NonNull
    public final android.widget.ProgressBar otpProgressbar;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final ir.zennetro.presentation.views.TextView subtitle;

    @NonNull
    public final ir.zennetro.presentation.views.TextView title;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtEmailOrPhone;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtOtpError;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtOtpRemainder;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtRetry;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtRetryTitle;

    /**
     * Written by the subclass's setOtpViewModel and read by getOtpViewModel and by the subclass's
     * binding pass; when it is null, the contact line is bound to null text.
     */
    @Bindable
    protected ir.privazo.register.otp.OtpViewModel mOtpViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding, which keeps that many observer slots; each view argument
     * arrives in the order the subclass mapped it and is stored once in a final field.
     */
    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ir.zennetro.presentation.views.ButtonWithLoading btnOtp,
            ir.zennetro.presentation.views.ButtonWithLoading btnPass,
            ir.zennetro.presentation.views.TextView editMobile,
            ir.zennetro.presentation.views.EditText edtOtp,
            ir.zennetro.presentation.views.TextView loginWithPass,
            ir.zennetro.presentation.views.TextView or,
            android.widget.ProgressBar otpProgressbar,
            android.widget.ScrollView scrollView,
            ir.zennetro.presentation.views.TextView subtitle,
            ir.zennetro.presentation.views.TextView title,
            ir.zennetro.presentation.views.TextView txtEmailOrPhone,
            ir.zennetro.presentation.views.TextView txtOtpError,
            ir.zennetro.presentation.views.TextView txtOtpRemainder,
            ir.zennetro.presentation.views.TextView txtRetry,
            ir.zennetro.presentation.views.TextView txtRetryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOtp = btnOtp;
        this.btnPass = btnPass;
        this.editMobile = editMobile;
        this.edtOtp = edtOtp;
        this.loginWithPass = loginWithPass;
        this.or = or;
        this.otpProgressbar = otpProgressbar;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.txtEmailOrPhone = txtEmailOrPhone;
        this.txtOtpError = txtOtpError;
        this.txtOtpRemainder = txtOtpRemainder;
        this.txtRetry = txtRetry;
        this.txtRetryTitle = txtRetryTitle;
    }

    /**
     * Abstract because the concrete binding must both store the model and schedule a rebind; a
     * null model is accepted.
     */
    public abstract void setOtpViewModel(@Nullable ir.privazo.register.otp.OtpViewModel otpViewModel);

    @Nullable
    public ir.privazo.register.otp.OtpViewModel getOtpViewModel() {
        return mOtpViewModel;
    }

    /**
     * Inflates fragment_otp with root as the parent; as with LayoutInflater, root supplies the
     * layout parameters and attachToRoot decides whether the view is also added to it.
     */
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from fragment_otp, using the default component.
     */
    @NonNull
    public static FragmentOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is carried into the binding so that its binding adapters can be reached; null
     * is allowed.
     */
    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_otp, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_otp, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding's bind for the fragment_otp layout id to this type.
     */
    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOtpBinding) bind(component, view, ir.privazo.register.R.layout.fragment_otp);
    }
}
