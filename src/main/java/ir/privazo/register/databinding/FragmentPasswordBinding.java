/*
 * Holds typed references to the sixteen views of the password layout plus two bindable inputs, a
 * PasswordViewModel and a nullable Boolean splash value, and provides the static factories that
 * build such a binding. The factories without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads hand the fragment_password layout
 * id to ViewDataBinding's inflate and bind machinery, which returns the concrete binding. Both
 * setters are abstract so the concrete binding decides which change bits each one raises, while
 * the getters only return the protected fields that its binding pass and click handlers read.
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

/** Binding of layout fragment_password: the password screen */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backgroundView;

    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnOtp;

    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnPass;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final ir.zennetro.presentation.views.EditText edtPasswordInputLayout;

    @NonNull
    public final ir.zennetro.presentation.views.TextView forgetPass;

    @NonNull
    public final android.view.View guideline;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final ir.zennetro.presentation.views.TextView or;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final ir.zennetro.presentation.views.TextView subtitle;

    @NonNull
    public final ir.zennetro.presentation.views.TextView title;

    @NonNull
    public final android.view.View topLine;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtEdit;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtEmailOrPhone;

    @NonNull
    public final ir.zennetro.presentation.views.TextInputLayout txtPasswordInputLayout;

    /**
     * Read during each binding pass and at click time; when it is null, every click handler does
     * nothing and both bound text views receive null.
     */
    @Bindable
    protected ir.privazo.register.pass.PasswordViewModel mPassViewModel;

    /**
     * Boxed, so it stays null until it is set; the click handlers pass it unchanged to checkUser
     * and checkUserWithOtp.
     */
    @Bindable
    protected java.lang.Boolean mSplash;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which keeps that many observer
     * slots; each view argument is stored once in a final field in the order the subclass mapped
     * it.
     */
    protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View backgroundView,
            ir.zennetro.presentation.views.ButtonWithLoading btnOtp,
            ir.zennetro.presentation.views.ButtonWithLoading btnPass,
            android.widget.LinearLayout contentLayout,
            ir.zennetro.presentation.views.EditText edtPasswordInputLayout,
            ir.zennetro.presentation.views.TextView forgetPass,
            android.view.View guideline,
            android.view.View line,
            ir.zennetro.presentation.views.TextView or,
            android.widget.ScrollView scrollView,
            ir.zennetro.presentation.views.TextView subtitle,
            ir.zennetro.presentation.views.TextView title,
            android.view.View topLine,
            ir.zennetro.presentation.views.TextView txtEdit,
            ir.zennetro.presentation.views.TextView txtEmailOrPhone,
            ir.zennetro.presentation.views.TextInputLayout txtPasswordInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.btnOtp = btnOtp;
        this.btnPass = btnPass;
        this.contentLayout = contentLayout;
        this.edtPasswordInputLayout = edtPasswordInputLayout;
        this.forgetPass = forgetPass;
        this.guideline = guideline;
        this.line = line;
        this.or = or;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.topLine = topLine;
        this.txtEdit = txtEdit;
        this.txtEmailOrPhone = txtEmailOrPhone;
        this.txtPasswordInputLayout = txtPasswordInputLayout;
    }

    /**
     * A null model is accepted; the concrete version stores it and schedules a rebind.
     */
    public abstract void setPassViewModel(@Nullable ir.privazo.register.pass.PasswordViewModel passViewModel);

    @Nullable
    public ir.privazo.register.pass.PasswordViewModel getPassViewModel() {
        return mPassViewModel;
    }

    /**
     * Abstract for the same reason; a null value is stored as is and reaches the view model calls
     * that take splash.
     */
    public abstract void setSplash(@Nullable java.lang.Boolean splash);

    @Nullable
    public java.lang.Boolean getSplash() {
        return mSplash;
    }

    /**
     * Inflates fragment_password with root as the parent; attachToRoot decides whether the view is
     * also added to it, as with LayoutInflater.
     */
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from fragment_password, using the default component.
     */
    @NonNull
    public static FragmentPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is carried into the binding so that its binding adapters can be reached; null
     * is allowed.
     */
    @NonNull
    @Deprecated
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_password, root, attachToRoot, component);
    }

    /**
     * Same as above, but with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_password, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding's bind for the fragment_password layout id to this type.
     */
    @Deprecated
    public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPasswordBinding) bind(component, view, ir.privazo.register.R.layout.fragment_password);
    }
}
