/*
 * Holds the twenty-one views of the fragment_login layout and four bindable inputs that select
 * among its modes: splash, signUp, isPhone and the LoginViewModel. The fields are public and
 * final, set once by the protected constructor in the order the concrete binding resolves them.
 * Subclasses define the setters, declared here only as abstract signatures, and the getters return
 * the stored inputs, or null until set. The static factories end in deprecated overloads that pass
 * the fragment_login layout id, using DataBindingUtil's default component unless one is given.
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

/** Binding of layout fragment_login: the login / sign-up screen (all four modes) */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast to reach any picker-specific API.
     */
    @NonNull
    public final android.view.View autoCompleteCountryCodePicker;

    /**
     * The concrete binding attaches its first click callback here, which registers by phone or
     * logs in depending on signUp.
     */
    @NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading btnLogin;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final ir.zennetro.presentation.views.EditText edtLoginInputLayout;

    @NonNull
    public final android.view.View guideline;

    @NonNull
    public final android.widget.ImageView imgGoogle;

    @NonNull
    public final android.widget.LinearLayout linearGoogle;

    /**
     * Its tap goes to the view model's logAuthSwitch, the same call that txtOtherMethod2 makes.
     */
    @NonNull
    public final android.widget.LinearLayout linearOtherMethod;

    @NonNull
    public final android.view.View linearPadding;

    @NonNull
    public final android.widget.LinearLayout linearRules;

    @NonNull
    public final ir.zennetro.presentation.views.TextView or;

    @NonNull
    public final ir.zennetro.presentation.views.TextView rules;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final ir.zennetro.presentation.views.TextView subtitle;

    @NonNull
    public final ir.zennetro.presentation.views.TextView title;

    @NonNull
    public final android.view.View topLine;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtGoogle;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtLogin;

    @NonNull
    public final ir.zennetro.presentation.views.TextInputLayout txtLoginInputLayout;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtOtherMethod1;

    @NonNull
    public final ir.zennetro.presentation.views.TextView txtOtherMethod2;

    /**
     * Passed unchanged to every view-model call the click handlers make, including when null.
     */
    @Bindable
    protected java.lang.Boolean mSplash;

    /**
     * Only Boolean.TRUE selects phone registration on btnLogin, where null acts as false; the
     * auth-switch calls receive it as is.
     */
    @Bindable
    protected java.lang.Boolean mSignUp;

    /**
     * Read only by the three auth-switch click handlers, never by btnLogin or the rules link.
     */
    @Bindable
    protected java.lang.Boolean mIsPhone;

    /**
     * When null, every click handler in the concrete binding returns without doing anything.
     */
    @Bindable
    protected ir.privazo.register.login.LoginViewModel mLoginViewModel;

    /**
     * The parameter order matches slots 1 to 21 of the concrete binding's id table, so both must
     * change together.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View autoCompleteCountryCodePicker,
            ir.zennetro.presentation.views.ButtonWithLoading btnLogin,
            android.view.View divider,
            ir.zennetro.presentation.views.EditText edtLoginInputLayout,
            android.view.View guideline,
            android.widget.ImageView imgGoogle,
            android.widget.LinearLayout linearGoogle,
            android.widget.LinearLayout linearOtherMethod,
            android.view.View linearPadding,
            android.widget.LinearLayout linearRules,
            ir.zennetro.presentation.views.TextView or,
            ir.zennetro.presentation.views.TextView rules,
            android.widget.ScrollView scrollView,
            ir.zennetro.presentation.views.TextView subtitle,
            ir.zennetro.presentation.views.TextView title,
            android.view.View topLine,
            ir.zennetro.presentation.views.TextView txtGoogle,
            ir.zennetro.presentation.views.TextView txtLogin,
            ir.zennetro.presentation.views.TextInputLayout txtLoginInputLayout,
            ir.zennetro.presentation.views.TextView txtOtherMethod1,
            ir.zennetro.presentation.views.TextView txtOtherMethod2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteCountryCodePicker = autoCompleteCountryCodePicker;
        this.btnLogin = btnLogin;
        this.divider = divider;
        this.edtLoginInputLayout = edtLoginInputLayout;
        this.guideline = guideline;
        this.imgGoogle = imgGoogle;
        this.linearGoogle = linearGoogle;
        this.linearOtherMethod = linearOtherMethod;
        this.linearPadding = linearPadding;
        this.linearRules = linearRules;
        this.or = or;
        this.rules = rules;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.topLine = topLine;
        this.txtGoogle = txtGoogle;
        this.txtLogin = txtLogin;
        this.txtLoginInputLayout = txtLoginInputLayout;
        this.txtOtherMethod1 = txtOtherMethod1;
        this.txtOtherMethod2 = txtOtherMethod2;
    }

    /**
     * The concrete setters also mark a dirty bit and notify the property change; the getter below
     * only reads the field.
     */
    public abstract void setSplash(@Nullable java.lang.Boolean splash);

    @Nullable
    public java.lang.Boolean getSplash() {
        return mSplash;
    }

    public abstract void setSignUp(@Nullable java.lang.Boolean signUp);

    @Nullable
    public java.lang.Boolean getSignUp() {
        return mSignUp;
    }

    public abstract void setIsPhone(@Nullable java.lang.Boolean isPhone);

    @Nullable
    public java.lang.Boolean getIsPhone() {
        return mIsPhone;
    }

    public abstract void setLoginViewModel(@Nullable ir.privazo.register.login.LoginViewModel loginViewModel);

    @Nullable
    public ir.privazo.register.login.LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    /**
     * Short form of the four-argument inflate, using the default component.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every factory on this class ends in this overload or one of the next two, the only ones that
     * carry the layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_login, null, false, component);
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_login.
        return (FragmentLoginBinding) bind(component, view, ir.privazo.register.R.layout.fragment_login);
    }
}
