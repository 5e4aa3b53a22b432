/*
 * Builds the login and sign-up screen and routes its user actions to LoginViewModel. The
 * navigation arguments are read into isSignUp, isSplash and isPhone, which pick one of four
 * AuthFlowType modes. onCreateView then inflates the binding, installs the matching LoginStrategy,
 * fills the labels, and pre-fills the input with the last account the view model stored. Input and
 * button presses flow through the strategy and LoginCallback2 into the view model, whose LiveData
 * results come back through the observers registered in subscribeLiveData. The Google flow starts
 * from an activity-result launcher registered in onCreate and ends in onGoogleSignInResult, which
 * hands the account to the view model.
 */
package ir.privazo.register.login;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.base.R;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

import unnamed.AuthFlowType;
import unnamed.CallbackAdapter;
import unnamed.ClickRouter;
import unnamed.Preconditions2;
import unnamed.FragmentViewModelFactoryLookup;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.AppUtils3;
import unnamed.DigitUtils;
import unnamed.EmailLoginStrategy;
import unnamed.GoogleLoginStrategy;
import unnamed.LoginCallback2;
import unnamed.LoginFragmentArgs;
import unnamed.LoginStrategy;
import unnamed.MessageFormatter;
import unnamed.LiveDataObserver2;
import unnamed.PhoneLoginStrategy;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import kotlin.Unit;
import unnamed.ViewModelBase;
import unnamed.FragmentLambda;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreProvider;

import kotlin.Lazy;

@AndroidEntryPoint
public final class LoginFragment extends Hilt_LoginFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until onCreateView inflates it. getBinding returns it unchecked, so callers reached
     * before that point get null.
     */
    public FragmentLoginBinding binding;
    /**
     * Copied from the navigation arguments by deserializeBundle. onCreateView reads these to set
     * the binding variables and to pick the strategy.
     */
    public boolean isSignUp;
    public boolean isSplash;
    public boolean isPhone;
    /**
     * Set by onCreateView to the strategy for the current mode and null before that, which is why
     * syncTheme and the listener setup check it.
     */
    public LoginStrategy loginStrategy;
    /**
     * Registered in onCreate with the start-for-result contract, and its result goes to the
     * CallbackAdapter built with this fragment.
     */
    public ActivityResultLauncher activityLauncher;
    /**
     * The LOGIN_PHONE default applies until deserializeBundle recomputes the mode from the
     * arguments.
     */
    public AuthFlowType loginMode = AuthFlowType.LOGIN_PHONE;
    /**
     * Creates or retrieves LoginViewModel on the first getValue, from the store of the owner
     * resolved through the lazy built in the constructor.
     */
    public final Lazy viewModelLazy;
    /**
     * Parses LoginFragmentArgs from the fragment's arguments on first access.
     */
    public final NavArgsLazy navArgs;

    /**
     * Only wires up lazies, so no view model or argument is touched until first access.
     */
    public LoginFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(LoginFragment.this, 29);
        Lazy owner = Preconditions2.lazy(new ViewModelStoreOwnerProvider(ownerProducer));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreProvider(owner, 14),
                new ViewModelCreationExtrasProvider(owner),
                new FragmentViewModelFactoryLookup(this, owner));
        navArgs = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(LoginFragmentArgs.class),
                new FragmentLambda(LoginFragment.this, 28));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = FragmentLoginBinding.inflate(getLayoutInflater());

        // These are data-binding variables that the layout reads. They hold whatever
        // deserializeBundle set, or false if it had not run yet.
        getBinding().setSplash(isSplash);
        getBinding().setSignUp(isSignUp);
        getBinding().setIsPhone(isPhone);
        getBinding().setLoginViewModel(getViewModel());
        // The continue button starts disabled, and nothing in this method enables it again.
        getBinding().btnLogin.setEnabled(false);
        getBinding()
                .btnLogin
                .setText(getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.login_continue));

        LinearLayout linearLayout = getBinding().linearGoogle;
        // Click-router code 16 handles taps on the Google row, and it is attached before the
        // switch, so it applies in every mode.
        linearLayout.setOnClickListener(new ClickRouter(LoginFragment.this, 16));
        // One branch per flow: e-mail sign-up, phone login (inline below), e-mail login, and the
        // phone sign-up (the Google strategy's layout).
        switch (loginMode) {
            case REGISTER_EMAIL: {
                // The two e-mail branches differ only in the callback code and the last argument,
                // 0 here and 1 for LOGIN_EMAIL. Layout setup is left to setupViews.
                EmailLoginStrategy emailLoginStrategy =
                        new EmailLoginStrategy(
                                getBaseActivity(), getBinding(), new LoginCallback2(LoginFragment.this, 0), 0);
                loginStrategy = emailLoginStrategy;
                emailLoginStrategy.setupViews();
                break;
            }
            // For phone login the strategy is built first, and then every label, hint and
            // visibility is set directly here.
            case LOGIN_PHONE: {
                BaseRegisterActivity activity = getBaseActivity();
                FragmentLoginBinding loginBinding = getBinding();
                loginStrategy =
                        new PhoneLoginStrategy(
                                activity, loginBinding, new LoginCallback2(LoginFragment.this, 1));
                Resources res = activity.getResources();
                loginBinding.title.setText(res.getString(ir.zennetro.mybook.R.string.login_phone_title));
                loginBinding.subtitle.setText(res.getString(ir.zennetro.mybook.R.string.login_phone_subtitle));
                loginBinding.txtLoginInputLayout.setHint(res.getString(ir.zennetro.mybook.R.string.login_input_label));
                loginBinding.edtLoginInputLayout.setHint(res.getString(ir.zennetro.mybook.R.string.login_input_hint));
                // The phone input type makes the keyboard show a phone keypad.
                loginBinding.edtLoginInputLayout.setInputType(InputType.TYPE_CLASS_PHONE);
                loginBinding.linearGoogle.setVisibility(View.VISIBLE);
                loginBinding.divider.setVisibility(View.VISIBLE);
                loginBinding.linearOtherMethod.setVisibility(View.VISIBLE);
                // Only the first other-method text stays visible.
                loginBinding.txtOtherMethod2.setVisibility(View.GONE);
                loginBinding.txtOtherMethod1.setText(res.getString(ir.zennetro.mybook.R.string.login_other_method));
                loginBinding.txtGoogle.setText(res.getString(ir.zennetro.mybook.R.string.login_with_google));
                loginBinding.imgGoogle.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.googleg_standard_color_18));
                loginBinding.rules.setText(res.getString(ir.zennetro.mybook.R.string.login_rules_text));
                loginBinding.rules.setTextColor(ContextCompat.getColor(activity, ir.zennetro.mybook.R.color.social_link_color));
                // getDimension returns pixels. Converting to dp before passing the DIP unit keeps
                // the rendered size equal to the resource value.
                loginBinding.rules.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        AppUtils3.pxToDp(activity.getResources().getDimension(ir.zennetro.mybook.R.dimen.social_rules_text_size), activity));
                res = activity.getResources();
                String txt1 = res.getString(ir.zennetro.mybook.R.string.login_no_account);
                String txt2 = res.getString(ir.zennetro.mybook.R.string.login_title);
                // The span offsets treat the formatted text as txt1, one separator character, then
                // txt2. With a 5-character txt1 and a 4-character txt2, the theme color covers
                // [0,5) and the link color covers [6,10).
                SpannableStringBuilder spannableStringBuilder =
                        new SpannableStringBuilder(MessageFormatter.format(txt1, " ", txt2));
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(ThemeManager.getInstance().getTextColor(activity)),
                        0,
                        txt1.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(activity, ir.zennetro.mybook.R.color.social_link_color)),
                        txt1.length() + 1,
                        txt1.length() + 1 + txt2.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView txtLogin = loginBinding.txtLogin;
                // Guarded because the binding field may be null, in which case no prompt text is
                // shown.
                if (txtLogin != null) {
                    txtLogin.setSpannableStringBuilder(spannableStringBuilder);
                }
                break;
            }
            case LOGIN_EMAIL: {
                EmailLoginStrategy emailLoginStrategy =
                        new EmailLoginStrategy(
                                getBaseActivity(), getBinding(), new LoginCallback2(LoginFragment.this, 2), 1);
                loginStrategy = emailLoginStrategy;
                emailLoginStrategy.setupViews();
                break;
            }
            // Phone sign-up uses the same layout calls as phone login, but with sign-up texts and
            // an e-mail input type. The strategy's setupViews runs after them, so anything it sets
            // overrides the values below.
            case REGISTER_PHONE: {
                BaseRegisterActivity activity = getBaseActivity();
                FragmentLoginBinding loginBinding = getBinding();
                GoogleLoginStrategy googleLoginStrategy =
                        new GoogleLoginStrategy(
                                activity, loginBinding, new LoginCallback2(LoginFragment.this, 3));
                loginStrategy = googleLoginStrategy;

                Resources res = activity.getResources();
                loginBinding.title.setText(res.getString(ir.zennetro.mybook.R.string.register_title));
                loginBinding.subtitle.setText(res.getString(ir.zennetro.mybook.R.string.register_subtitle));
                loginBinding.txtLoginInputLayout.setHint(res.getString(ir.zennetro.mybook.R.string.login_input_label));
                loginBinding.edtLoginInputLayout.setHint(res.getString(ir.zennetro.mybook.R.string.login_input_hint));
                loginBinding.edtLoginInputLayout.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                loginBinding.linearGoogle.setVisibility(View.VISIBLE);
                loginBinding.divider.setVisibility(View.VISIBLE);
                loginBinding.linearOtherMethod.setVisibility(View.VISIBLE);
                loginBinding.txtOtherMethod2.setVisibility(View.GONE);
                loginBinding.txtOtherMethod1.setText(res.getString(ir.zennetro.mybook.R.string.login_other_method_label));
                loginBinding.txtGoogle.setText(res.getString(ir.zennetro.mybook.R.string.register_with_google));
                loginBinding.imgGoogle.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.googleg_standard_color_18));
                loginBinding.rules.setText(res.getString(ir.zennetro.mybook.R.string.login_rules_text));
                loginBinding.rules.setTextColor(ContextCompat.getColor(activity, ir.zennetro.mybook.R.color.social_link_color));
                loginBinding.rules.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        AppUtils3.pxToDp(activity.getResources().getDimension(ir.zennetro.mybook.R.dimen.social_rules_text_size), activity));
                googleLoginStrategy.setupViews();
                res = activity.getResources();
                // Same span arithmetic as the phone login branch, using the
                // already-have-an-account texts.
                String txt1 = res.getString(ir.zennetro.mybook.R.string.register_have_account);
                String txt2 = res.getString(ir.zennetro.mybook.R.string.register_sheet_login);
                SpannableStringBuilder spannableStringBuilder =
                        new SpannableStringBuilder(MessageFormatter.format(txt1, " ", txt2));
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(ThemeManager.getInstance().getTextColor(activity)),
                        0,
                        txt1.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(activity, ir.zennetro.mybook.R.color.social_link_color)),
                        txt1.length() + 1,
                        txt1.length() + 1 + txt2.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView txtLogin = loginBinding.txtLogin;
                if (txtLogin != null) {
                    txtLogin.setSpannableStringBuilder(spannableStringBuilder);
                }
                break;
            }
        }

        // Tells the view model which input the validation and the requests use, so it matches the
        // layout that was just built.
        getViewModel().isPhoneMode = isPhone;

        // loginStrategy is null here only when loginMode matched none of the cases.
        if (loginStrategy != null) {
            loginStrategy.setupListeners();
        }

        ScrollView scrollView = getBinding().scrollView;
        TextView titleTextView = getBinding().title;
        showOrHideActionBar(scrollView, titleTextView);

        getBaseActivity().setTransparentActionBar();

        // The view model writes this key with the trimmed input on every validated login or phone
        // sign-up attempt.
        String lastAccountInput = prefs.prefs.getString("PREFS_LAST_ACCOUNT_MAIL", null);
        // it only records whether a saved value existed. A saved value that fits neither test
        // below still counts, so the inputs are then left as they are rather than cleared.
        Unit it = null;
        if (lastAccountInput != null) {
            // For example, a saved phone number opening the e-mail screen fails both tests and is
            // not shown.
            if (DigitUtils.PHONE_PATTERN.matcher(lastAccountInput).matches() && isPhone) {
                LoginViewModel viewModel = getViewModel();
                viewModel.phoneInput = lastAccountInput;
                // The view model field and the edit text are set together, so validation sees the
                // same value the user sees.
                getBinding().edtLoginInputLayout.setText(lastAccountInput);
            } else if (DigitUtils.isEmail(lastAccountInput) && !isPhone) {
                LoginViewModel viewModel = getViewModel();
                viewModel.emailInput = lastAccountInput;
                getBinding().edtLoginInputLayout.setText(lastAccountInput);
            }
            it = Unit.INSTANCE;
        }

        // No saved account: clear both inputs
        if (it == null) {
            LoginViewModel viewModel = getViewModel();
            viewModel.emailInput = "";
            viewModel = getViewModel();
            viewModel.phoneInput = "";
            getBinding().edtLoginInputLayout.setText("");
        }

        return getBinding().getRoot();
    }

    public final FragmentLoginBinding getBinding() {
        return binding;
    }

    /**
     * Forces the lazy, so the first call creates or retrieves the view model.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void syncTheme(ThemeResourceProvider themeProvider) {
        if (loginStrategy != null) {
            loginStrategy.applyTheme(themeProvider);
        }
    }

    @Override
    public final ViewModelBase initViewModel() {
        // Hands the base class the same instance the fragment uses.
        return getViewModel();
    }

    @Override
    public final void subscribeLiveData() {
        // Base subscriptions run first. Each observer below pairs a LiveDataObserver2 with a
        // LoginCallback2 of the same code, and LiveData removes them when this fragment's
        // lifecycle is destroyed.
        super.subscribeLiveData();

        getViewModel().errorLiveData.observe(LoginFragment.this, new LiveDataObserver2(9, new LoginCallback2(LoginFragment.this, 9)));
        getViewModel().resultLiveData.observe(LoginFragment.this, new LiveDataObserver2(7, new LoginCallback2(LoginFragment.this, 7)));
        getViewModel().signUpResultLiveData.observe(LoginFragment.this, new LiveDataObserver2(8, new LoginCallback2(LoginFragment.this, 8)));
        getViewModel().stateLiveData.observe(LoginFragment.this, new LiveDataObserver2(6, new LoginCallback2(LoginFragment.this, 6)));
        getViewModel().dialogLiveData.observe(LoginFragment.this, new LiveDataObserver2(4, new LoginCallback2(LoginFragment.this, 4)));
        getViewModel().keyboardLiveData.observe(LoginFragment.this, new LiveDataObserver2(5, new LoginCallback2(LoginFragment.this, 5)));
    }
        /**
         * Shows the message under the input without the default error icon, and tints the start
         * icon with the error color. When there is no start icon, only the text appears.
         */
        public final void showError(String it) {
            getBinding().txtLoginInputLayout.setErrorIconDrawable(null);
            getBinding().txtLoginInputLayout.setError(it);
            Drawable icon = getBinding().txtLoginInputLayout.getStartIconDrawable();
            if (icon != null) {
                DrawableCompat.setTint(icon, ContextCompat.getColor(getBaseActivity(), ir.zennetro.mybook.R.color.social_error_color));
            }
        }
    @Override
    public final String getAnalyticFragmentName() {
        // The same title string names the screen in analytics, whatever the mode.
        return getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.login_title);
    }

    @Override
    public final void deserializeBundle() {
        // All three reads go through the same lazy, so the arguments are parsed once.
        isSignUp = ((LoginFragmentArgs)navArgs.getValue()).isSignUp();
        isSplash = ((LoginFragmentArgs)navArgs.getValue()).isSplash();
        isPhone = ((LoginFragmentArgs)navArgs.getValue()).isPhone();
        // For example, isSignUp true with isPhone false yields REGISTER_EMAIL, and both false
        // yields LOGIN_EMAIL.
        loginMode = isSignUp && isPhone
                ? AuthFlowType.REGISTER_PHONE
                : isSignUp && !isPhone
                        ? AuthFlowType.REGISTER_EMAIL
                        : !isSignUp && isPhone ? AuthFlowType.LOGIN_PHONE : AuthFlowType.LOGIN_EMAIL;
    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen while the fragment is being created, because the Activity
        // Result API throws when it is done after the fragment has started.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter( LoginFragment.this, 9));
        activityLauncher = registerForActivityResult;
    }

    /**
     * The Google sign-in screen returned: with an account that has an ID token and an e-mail the
     * app signs in (or up) with it; anything else shows the general error.
     */
    public final void onGoogleSignInResult(androidx.activity.result.ActivityResult result) {
        // A cancelled or failed sign-in screen reports the general failure through the view model.
        if (result.getResultCode() != android.app.Activity.RESULT_OK) {
            getViewModel().notifyFailure();
            return;
        }
        try {
            com.google.android.gms.auth.api.signin.GoogleSignInAccount account =
                    com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                            .getResult(com.google.android.gms.common.api.ApiException.class);
            // An account without an ID token or e-mail returns here without calling the view
            // model.
            if (account != null && account.getIdToken() != null && account.getEmail() != null) {
                // isSignUp makes the view model choose between the sign-up and the sign-in
                // endpoint.
                getViewModel().loginWithGoogle(account.getEmail(), account.getIdToken(), isSignUp);
            }
        } catch (com.google.android.gms.common.api.ApiException e) {
            getViewModel().notifyFailure();
        }
    }

    /**
     * The "continue with Google" button. Google sign-in needs the app's Play Services client
     * configuration, which this build does not have (the stand-in server also refuses it): the user
     * is told to use the phone number or e-mail instead.
     */
    public void onGoogleSignInClicked() {
        // The message is shown as an error toast, and activityLauncher is not started from here.
        unnamed.ToastHelper.INSTANCE.showError(requireContext(), getString(ir.zennetro.mybook.R.string.login_google_unavailable));
    }
}
