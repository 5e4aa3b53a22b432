/*
 * Password screen of the register flow: it shows the entered e-mail or phone, a password field
 * with its button and, on request, an extra button for a one-time code. deserializeBundle copies
 * the navigation arguments into fields, and onCreateView then uses them: it inflates the binding,
 * connects it to PasswordViewModel, copies the address into the view model, attaches an input
 * watcher, switches to the code layout when isOtp is set and shows a toast when message is not
 * empty. subscribeLiveData observes the view model's login and keyboard LiveData through callback
 * objects. syncTheme recolours the bound views. deserializeBundle must run before onCreateView, or
 * the emailOrPhone checks there throw.
 */
package ir.privazo.register.pass;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.utils.LoginTextInputWatcher;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.register.R;
import ir.privazo.register.databinding.FragmentPasswordBinding;

import unnamed.ConstantProvider;
import unnamed.FragmentCallback;
import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LiveDataObserver2;
import unnamed.PasswordFragmentArgs;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

@AndroidEntryPoint
public final class PasswordFragment extends Hilt_PasswordFragment {
    /**
     * The view model is created on first getPasswordViewModel() call and the same instance is
     * returned afterwards.
     */
    private final Lazy passwordViewModelLazy;
    /**
     * Navigation arguments are read from the fragment's argument bundle on the first
     * getPasswordArgs() call.
     */
    private final NavArgsLazy passwordArgsLazy;
    /**
     * Set in onCreateView; reading it through getBinding() before then throws.
     */
    public FragmentPasswordBinding binding;
    /**
     * Null until deserializeBundle runs; onCreateView throws on null instead of showing an empty
     * address.
     */
    private String emailOrPhone;
    public boolean splash;
    private boolean isOtp;
    /**
     * Starts empty so the toast check in onCreateView sees nothing to show until deserializeBundle
     * copies the argument.
     */
    private String message;

    public PasswordFragment() {
        super();
        FragmentProvider ownerProducer = new FragmentProvider(this, 1);
        // The owner is wrapped in a lazy value, so nothing is resolved while the fragment is being
        // constructed.
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProducer));
        // The store, the creation extras and the factory are all taken from the same lazy owner,
        // so they agree on where the view model lives.
        passwordViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                JvmClassMappingKt.getKotlinClass(PasswordViewModel.class),
                new ConstantProvider(owner, 16),
                new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
        passwordArgsLazy = new NavArgsLazy(JvmClassMappingKt.getKotlinClass(PasswordFragmentArgs.class), new FragmentProvider(this, 0));
        message = "";
    }

    private final void configOtpLayout() {
        // Replaces the password title and subtitle with the code-screen texts and makes the "or"
        // separator and btnOtp visible; the views are hidden otherwise only as far as the layout
        // sets them.
        Resources resources = getBaseActivity().getResources();
        FragmentPasswordBinding binding = getBinding();
        binding.title.setText(resources.getString(R.string.txt_otp_fragment_title));
        binding.subtitle.setText(resources.getString(R.string.txt_otp_fragment_subtitle));
        View or = binding.or;
        // Throws if the binding holds no view for this id.
        Intrinsics.checkNotNullExpressionValue(or, "or");
        or.setVisibility(View.VISIBLE);
        View btnOtp = binding.btnOtp;
        Intrinsics.checkNotNullExpressionValue(btnOtp, "btnOtp");
        btnOtp.setVisibility(View.VISIBLE);
        binding.btnOtp.setText(resources.getString(R.string.send_otp_label));
    }

    private final void observeKeyboardLiveData() {
        // Observed with the fragment itself as lifecycle owner; the callback runs only while the
        // fragment is at least started.
        getPasswordViewModel().keyboardLiveData.observe(this, new LiveDataObserver2(0, new FragmentCallback(this, 0)));
    }

    private final void observeLoginLiveData() {
        getPasswordViewModel().loginResult.observe(this, new LiveDataObserver2(1, new FragmentCallback(this, 1)));
    }

    private final PasswordFragmentArgs getPasswordArgs() {
        return (PasswordFragmentArgs) passwordArgsLazy.getValue();
    }

    private final PasswordViewModel getPasswordViewModel() {
        return (PasswordViewModel) passwordViewModelLazy.getValue();
    }

    @Override
    public void deserializeBundle() {
        // getEmailOrPhone and getMessage must not return null; each check throws otherwise.
        String str = getPasswordArgs().getEmailOrPhone();
        Intrinsics.checkNotNullExpressionValue(str, "getEmailOrPhone(...)");
        emailOrPhone = str;
        isOtp = getPasswordArgs().isOtp();
        splash = getPasswordArgs().getSplash();
        String str2 = getPasswordArgs().getMessage();
        Intrinsics.checkNotNullExpressionValue(str2, "getMessage(...)");
        message = str2;
    }

    @Override
    public String getAnalyticFragmentName() {
        // The analytics name is a localised resource string, so it changes with the device
        // language.
        String string = getBaseActivity().getResources().getString(R.string.user_status_loginBtn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final FragmentPasswordBinding getBinding() {
        FragmentPasswordBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // This call always throws; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own inflater and no parent; the inflater argument is
        // checked but not used.
        FragmentPasswordBinding binding = FragmentPasswordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setBinding(binding);
        // Lets the layout's expressions call the view model, for example checkUser or
        // submitPassword.
        getBinding().setPassViewModel(getPasswordViewModel());
        getBinding().setSplash(splash);
        // The button starts disabled; the watcher attached below is handed the button along with
        // the field.
        getBinding().btnPass.setEnabled(false);
        getBinding().btnPass.setText(getBaseActivity().getResources().getString(R.string.txt_enter_pass));
        String emailOrPhone = this.emailOrPhone;
        if (emailOrPhone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailOrPhone");
            throw null;
        }
        // The view model's login methods read the address from this field, so it must be set
        // before any button can trigger them.
        getPasswordViewModel().emailOrPhone.set(emailOrPhone);
        FragmentPasswordBinding binding1 = getBinding();
        TextView edtPasswordInputLayout = binding1.edtPasswordInputLayout;
        TextInputLayout txtPasswordInputLayout = binding1.txtPasswordInputLayout;
        Intrinsics.checkNotNullExpressionValue(txtPasswordInputLayout, "txtPasswordInputLayout");
        EditText edtPasswordInputLayout1 = binding1.edtPasswordInputLayout;
        Intrinsics.checkNotNullExpressionValue(edtPasswordInputLayout1, "edtPasswordInputLayout");
        ButtonWithLoading btnPass = binding1.btnPass;
        Intrinsics.checkNotNullExpressionValue(btnPass, "btnPass");
        // edtPasswordInputLayout and edtPasswordInputLayout1 are the same bound view read twice;
        // the watcher is attached to it and receives the layout, the field and the button.
        edtPasswordInputLayout.addTextChangedListener(new LoginTextInputWatcher(txtPasswordInputLayout, edtPasswordInputLayout1, btnPass));
        String emailOrPhone1 = this.emailOrPhone;
        if (emailOrPhone1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailOrPhone");
            throw null;
        }
        getBinding().txtEmailOrPhone.setText(emailOrPhone1);
        // Only when the arguments ask for it is the code layout applied on top of the password
        // layout.
        if (isOtp) {
            configOtpLayout();
        }
        ScrollView scrollView = getBinding().scrollView;
        ir.zennetro.presentation.views.TextView title = getBinding().title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        showOrHideActionBar(scrollView, title);
        getBaseActivity().setTransparentActionBar();
        // An empty message shows no toast; any other text is shown once each time the view is
        // created.
        if (message.length() > 0) {
            ToastHelper.INSTANCE.showMessage(getBaseActivity(), message);
        }
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void setBinding(FragmentPasswordBinding fragmentPasswordBinding) {
        Intrinsics.checkNotNullParameter(fragmentPasswordBinding, "<set-?>");
        this.binding = fragmentPasswordBinding;
    }

    public final void showError(String str) {
        // Clearing the error icon first means only the error text is shown under the field.
        getBinding().txtPasswordInputLayout.setErrorIconDrawable(null);
        getBinding().txtPasswordInputLayout.setError(str);
    }

    @Override
    public void subscribeLiveData() {
        // The base class subscribes first, then login results, then keyboard events.
        super.subscribeLiveData();
        observeLoginLiveData();
        observeKeyboardLiveData();
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        FragmentPasswordBinding binding = getBinding();
        View root = binding.getRoot();
        root.setBackgroundColor(appTheme.getBackgroundColor(getBaseActivity()));
        ir.zennetro.presentation.views.TextView textView2 = binding.title;
        textView2.setTextColor(appTheme.getPrimaryTextColor(getBaseActivity()));
        TextView textView3 = binding.subtitle;
        textView3.setTextColor(appTheme.getPrimaryTextColor(getBaseActivity()));
        TextView textView4 = binding.txtEmailOrPhone;
        textView4.setTextColor(appTheme.getPrimaryTextColor(getBaseActivity()));
        TextView textView5 = binding.or;
        textView5.setTextColor(appTheme.getSecondaryTextColor(getBaseActivity()));
        binding.txtEdit.setTextColor(appTheme.getLinkTextColor(getBaseActivity()));
        binding.forgetPass.setTextColor(appTheme.getLinkTextColor(getBaseActivity()));
        EditText editText2 = binding.edtPasswordInputLayout;
        editText2.setTextColor(appTheme.getPrimaryTextColor(getBaseActivity()));
        // The selection highlight takes a fixed resource colour rather than a theme colour, so it
        // stays the same in every theme.
        binding.edtPasswordInputLayout.setHighlightColor(ContextCompat.getColor(getBaseActivity(), R.color.colorBackgroundEditTextSelection));
        binding.edtPasswordInputLayout.setInputType(129);
        TextInputLayout textInputLayout = binding.txtPasswordInputLayout;
        textInputLayout.setBoxStrokeColorStateList(appTheme.getInputStrokeColors(getBaseActivity()));
        textInputLayout.setDefaultHintTextColor(appTheme.getHintColors(getBaseActivity()));
        textInputLayout.setStartIconTintList(appTheme.getHintColors(getBaseActivity()));
        textInputLayout.setEndIconTintList(appTheme.getEndIconTint(getBaseActivity()));
    }

    @Override
    public PasswordViewModel initViewModel() {
        // Returns the same lazy instance the fragment uses, so the base class and the fragment
        // share one view model.
        return getPasswordViewModel();
    }
}
