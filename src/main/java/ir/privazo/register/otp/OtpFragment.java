/*
 * Drives the one-time-code screen used for sign-up, login, forgotten password, password login and
 * changing the password from the profile. Navigation arguments set mode flags, and configUI picks
 * one layout from them. The confirm and resend clicks build a request for that mode, post an
 * in-progress state to a view-model LiveData and subscribe on the io scheduler. Results come back
 * through four observed LiveData fields. A shared countdown drives tick and finished to switch
 * between the remaining-time label and the resend link, and an SMS receiver is registered between
 * onStart and onStop.
 */
package ir.privazo.register.otp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.register.databinding.FragmentOtpBinding;
import ir.privazo.register.receiver.MySMSBroadcastReceiver;

import java.util.Arrays;

import unnamed.OtpClickListener;
import unnamed.OtpFragmentArgs;
import unnamed.OtpFragmentArgumentsProvider;
import unnamed.OtpFragmentCallbacks;
import unnamed.OtpFragmentObserver;
import unnamed.OtpErrorHandler;
import unnamed.OtpResultHandler;
import unnamed.OtpSuccessHandler;
import unnamed.OtpTextWatcher;
import unnamed.OtpViewModelFactoryLambda;
import unnamed.OtpViewModelStoreProvider;
import unnamed.ApiResponse;
import unnamed.TryLoginRequest;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import unnamed.MultiTypeListener;
import unnamed.ConstantProvider;
import unnamed.OtpCountdown;
import unnamed.Preconditions2;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OtpRequest;
import unnamed.NumberFormatter;
import unnamed.ToastHelper;
import unnamed.ClickUtils;
import unnamed.GenreSelectedListener;
import unnamed.UserInfo;
import unnamed.AnalyticsLogger;
import kotlin.jvm.functions.Function1;
import unnamed.ObserverPair;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.ContactRequest;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.NotificationChannels;
import unnamed.ResponseBase;
import unnamed.SessionEvent;
import unnamed.InProgressState;
import unnamed.ThemeHelper;
import unnamed.ThemeResourceProvider;
import unnamed.ResourceState;
import unnamed.ChangePassRequest;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import unnamed.AppUtils3;
import unnamed.MultiFactoryAdapter;
import unnamed.LiveDataObserver3;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.NewLoginResponse;
import unnamed.TryLoginResponse;

@AndroidEntryPoint
public final class OtpFragment extends Hilt_OtpFragment implements OtpFragmentCallbacks {
    /**
     * Created lazily through createViewModelLazy, so the view model is only built on first access.
     * Every later getOtpViewModel call returns that same instance.
     */
    private final Lazy otpViewModelLazy;
    /**
     * Navigation arguments read lazily; deserializeBundle copies them into the mode fields below.
     */
    private final NavArgsLazy otpArgsLazy;
    /**
     * Replaced with a new receiver on each onStart; onStop unregisters it and clears its callback.
     */
    public MySMSBroadcastReceiver smsBroadcastReceiver;
    public FragmentOtpBinding binding;
    /**
     * Mode flags are filled by deserializeBundle. configUI and performConfirm test isProfile
     * first, then signUp, so those take priority over the others.
     */
    private boolean signUp;
    public boolean isForgetPass;
    private boolean isPassword;
    public boolean splash;
    private boolean isProfile;
    /**
     * Kept with a non-null default until deserializeBundle overwrites it from the arguments; only
     * the profile confirm path sends it.
     */
    private String password = "";
    /**
     * Shown as a toast in onCreateView only when it is non-empty.
     */
    private String message = "";
    /**
     * Copied into the view model's emailOrPhone field in onCreateView, which the login, sign-up
     * and resend requests read.
     */
    private String emailOrPhone;

    public OtpFragment() {
        // Both lazies take an arguments provider on this fragment, index 1 here and 0 for the nav
        // args. The view-model owner is itself lazy and shared by the store and factory lambdas.
        final OtpFragmentArgumentsProvider argumentsProvider = new OtpFragmentArgumentsProvider(this, 1);
        Lazy owner = LazyKt.lazy(new FragmentProvider(argumentsProvider, 9));
        this.otpViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(OtpViewModel.class), new ConstantProvider(owner, 15), new OtpViewModelStoreProvider(owner), new OtpViewModelFactoryLambda(this, owner));
        this.otpArgsLazy = new NavArgsLazy(JvmClassMappingKt.getKotlinClass(OtpFragmentArgs.class), new OtpFragmentArgumentsProvider(this, 0));
    }

    // Entry points used by the click and SMS retriever listener classes.
    public static void confirm(OtpFragment fragment, View view) {
        performConfirm(fragment, view);
    }

    public static void resend(OtpFragment fragment, View view) {
        performResend(fragment, view);
    }

    public static void onSmsRetrieverFailure(Exception e) {
        onSmsError(e);
    }

    /**
     * The observer is passed on as a Function1 and invoked with the retriever result.
     */
    public static void onSmsRetrieverSuccess(OtpFragmentObserver observer, Object result) {
        onSmsReceived(observer, result);
    }

    /**
     * Profile mode hides the edit-contact link, the "or" divider, the login-with-password text and
     * the password button, leaving only confirm and resend.
     */
    private void configChangePassword() {
        Resources resources = this.getBaseActivity().getResources();
        FragmentOtpBinding binding = this.getBinding();
        binding.title.setText(resources.getString(ir.zennetro.mybook.R.string.otp_change_password_title));
        binding.subtitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_subtitle));
        // In landscape INVISIBLE keeps the link's space in the layout; in portrait GONE removes
        // it.
        if (AppUtils3.isLandscape(this.getActivity())) {
            binding.editMobile.setVisibility(View.INVISIBLE);
        } else {
            binding.editMobile.setVisibility(View.GONE);
        }

        binding.txtRetry.setText(resources.getString(ir.zennetro.mybook.R.string.otp_resend));
        binding.txtRetry.setTextColor(ContextCompat.getColor(this.getBaseActivity(), ir.zennetro.mybook.R.color.social_accent_color));
        binding.txtRetryTitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_not_received));
        View or = binding.or;
        or.setVisibility(View.GONE);
        View loginWithPass = binding.loginWithPass;
        loginWithPass.setVisibility(View.GONE);
        View btnPass = binding.btnPass;
        btnPass.setVisibility(View.GONE);
        binding.btnOtp.setText(resources.getString(ir.zennetro.mybook.R.string.otp_confirm));
    }

    /**
     * Same title as the profile mode, but the login-with-password text stays visible and gets its
     * two-color styling.
     */
    private void configForgetPass() {
        Resources resources = this.getBaseActivity().getResources();
        FragmentOtpBinding binding = this.getBinding();
        binding.title.setText(resources.getString(ir.zennetro.mybook.R.string.otp_change_password_title));
        binding.subtitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_subtitle));
        binding.txtRetry.setText(resources.getString(ir.zennetro.mybook.R.string.otp_resend));
        binding.txtRetry.setTextColor(ContextCompat.getColor(this.getBaseActivity(), ir.zennetro.mybook.R.color.social_accent_color));
        binding.txtRetryTitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_not_received));
        View or = binding.or;
        or.setVisibility(View.GONE);
        View loginWithPass = binding.loginWithPass;
        loginWithPass.setVisibility(View.VISIBLE);
        View btnPass = binding.btnPass;
        btnPass.setVisibility(View.GONE);
        binding.btnOtp.setText(resources.getString(ir.zennetro.mybook.R.string.otp_login));
        this.configLoginWithPassStyle();
    }

    /**
     * Plain OTP login mode: every alternative option (divider, password button,
     * login-with-password text) is hidden.
     */
    private void configLogin() {
        Resources resources = this.getBaseActivity().getResources();
        FragmentOtpBinding binding = this.getBinding();
        binding.title.setText(resources.getString(ir.zennetro.mybook.R.string.otp_title));
        binding.subtitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_code_sent));
        binding.txtRetry.setText(resources.getString(ir.zennetro.mybook.R.string.otp_resend));
        binding.txtRetry.setTextColor(ContextCompat.getColor(this.getBaseActivity(), ir.zennetro.mybook.R.color.social_accent_color));
        binding.txtRetryTitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_not_received));
        binding.btnOtp.setText(resources.getString(ir.zennetro.mybook.R.string.otp_confirm_continue));
        View or = binding.or;
        or.setVisibility(View.GONE);
        View loginWithPass = binding.loginWithPass;
        loginWithPass.setVisibility(View.GONE);
        View btnPass = binding.btnPass;
        btnPass.setVisibility(View.GONE);
    }

    private void configLoginWithPassStyle() {
        String str1 = this.getString(ir.zennetro.mybook.R.string.otp_sent_to);
        String str2 = this.getString(ir.zennetro.mybook.R.string.otp_edit_contact);
        String s = str1 + " " + str2;
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        ssb.setSpan(new ForegroundColorSpan(ThemeHelper.getAppTheme().getPrimaryTextColor(this.getBaseActivity())), 0, str1.length(), 17);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getBaseActivity(), ir.zennetro.mybook.R.color.social_accent_color)), str1.length() + 1, str1.length() + 1 + str2.length(), 17);
        this.getBinding().loginWithPass.setSpannableStringBuilder(ssb);
    }

    /**
     * Password mode shows the "or" divider and the login-with-password button next to the OTP
     * button.
     */
    private void configPass() {
        Resources resources = this.getBaseActivity().getResources();
        FragmentOtpBinding binding = this.getBinding();
        binding.title.setText(resources.getString(ir.zennetro.mybook.R.string.otp_title));
        binding.subtitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_code_sent));
        binding.txtRetry.setText(resources.getString(ir.zennetro.mybook.R.string.otp_resend));
        binding.txtRetry.setTextColor(ContextCompat.getColor(this.getBaseActivity(), ir.zennetro.mybook.R.color.social_accent_color));
        binding.txtRetryTitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_not_received));
        View or = binding.or;
        or.setVisibility(View.VISIBLE);
        View btnPass = binding.btnPass;
        btnPass.setVisibility(View.VISIBLE);
        View loginWithPass = binding.loginWithPass;
        loginWithPass.setVisibility(View.GONE);
        binding.btnOtp.setText(resources.getString(ir.zennetro.mybook.R.string.otp_confirm_continue));
        binding.btnPass.setText(resources.getString(ir.zennetro.mybook.R.string.otp_login_with_password));
    }

    private void configSignUp() {
        Resources resources = this.getBaseActivity().getResources();
        FragmentOtpBinding binding = this.getBinding();
        binding.title.setText(resources.getString(ir.zennetro.mybook.R.string.otp_set_password_title));
        binding.subtitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_code_sent));
        binding.txtRetry.setText(resources.getString(ir.zennetro.mybook.R.string.otp_resend));
        binding.txtRetry.setTextColor(ContextCompat.getColor(this.getBaseActivity(), ir.zennetro.mybook.R.color.social_accent_color));
        binding.txtRetryTitle.setText(resources.getString(ir.zennetro.mybook.R.string.otp_not_received));
        View or = binding.or;
        or.setVisibility(View.GONE);
        View btnPass = binding.btnPass;
        btnPass.setVisibility(View.GONE);
        View loginWithPass = binding.loginWithPass;
        loginWithPass.setVisibility(View.GONE);
        binding.btnOtp.setText(resources.getString(ir.zennetro.mybook.R.string.otp_verify));
    }

    /**
     * Checks run in a fixed order, so only the first true flag counts. If both signUp and
     * isForgetPass are true, the sign-up layout is used. When no flag is set, the screen falls
     * back to plain login.
     */
    private void configUI() {
        if (this.isProfile) {
            this.configChangePassword();
        } else if (this.signUp) {
            this.configSignUp();
        } else if (this.isForgetPass) {
            this.configForgetPass();
        } else if (this.isPassword) {
            this.configPass();
        } else {
            this.configLogin();
        }

    }

    private OtpFragmentArgs getOtpArgs() {
        return (OtpFragmentArgs) this.otpArgsLazy.getValue();
    }

    public final OtpViewModel getOtpViewModel() {
        return (OtpViewModel) this.otpViewModelLazy.getValue();
    }

    private static void onSmsError(Exception it) {
        // Failures of the SMS retriever are ignored.
    }

    /**
     * Lets the static SMS entry point call the observer without knowing its concrete type.
     */
    private static void onSmsReceived(Function1 function, Object result) {
        function.invoke(result);
    }

    /**
     * Observes on the fragment itself, not on the view lifecycle owner.
     */
    private void observeKeyboardLiveData() {
        this.getOtpViewModel().keyboardLiveData.observe(this, new LiveDataObserver3(new OtpFragmentObserver(this, 0)));
    }

    /**
     * Each result LiveData gets its own observer index: 1 phone (login and sign-up confirm), 2
     * email (resend outside profile), 3 verify (profile confirm), 4 send (profile resend).
     */
    private void observeLoginLiveData() {
        this.getOtpViewModel().phoneResult.observe(this, new LiveDataObserver3(new OtpFragmentObserver(this, 1)));
        this.getOtpViewModel().emailResult.observe(this, new LiveDataObserver3(new OtpFragmentObserver(this, 2)));
        this.getOtpViewModel().verifyResult.observe(this, new LiveDataObserver3(new OtpFragmentObserver(this, 3)));
        this.getOtpViewModel().sendResult.observe(this, new LiveDataObserver3(new OtpFragmentObserver(this, 4)));
    }

    /**
     * Chooses one of three requests from the mode flags. Profile mode verifies the typed code
     * together with the stored password. Sign-up and login send the contact and the code held in
     * the view model. Each path first checks the network, and if it is down, it shows the
     * no-internet state and sends nothing.
     */
    private static void performConfirm(OtpFragment fragment, View it) {
        if (fragment.isProfile) {
            OtpViewModel viewModel = fragment.getOtpViewModel();
            // Profile mode reads the code straight from the input field, while the other two paths
            // read the view model's otpCode.
            String code = String.valueOf(fragment.getBinding().edtOtp.getText());
            String password = fragment.password;
            if (!FeatureFlags.isNetworkAvailable()) {
                viewModel.showNoInternet();
            } else {
                MutableLiveData verifyResult = viewModel.verifyResult;
                // The in-progress state is posted before the call, so the verify observer can show
                // loading while the request runs.
                verifyResult.setValue(new ResourceState(new InProgressState(true)));
                // The password is passed through Preconditions2.sha1 before it goes into the
                // request, so the plain text is not sent.
                String encryptedPass = Preconditions2.sha1(password);
                ChangePassRequest req = new ChangePassRequest(code, encryptedPass);
                Single<ApiResponse<ResponseBase>> call = viewModel.apiProvider.getAuthApi().verifyPassword(req);
                // Results are delivered on the main thread because the handlers touch LiveData and
                // views, while the network work runs on the io scheduler.
                Single observable = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                OtpSuccessHandler successHandler = new OtpSuccessHandler(viewModel, 2);
                OtpErrorHandler errorHandler = new OtpErrorHandler(viewModel, 4);
                GenreSelectedListener errorListener = new GenreSelectedListener(errorHandler, 0);
                ObserverPair codeObserver = new ObserverPair(successHandler, errorListener);
                observable.subscribe(codeObserver);
                CompositeDisposable disposables = viewModel.disposables;
                if (disposables != null) {
                    // The subscription is added to the view model's disposables only when that
                    // container exists; otherwise it is not tracked there.
                    disposables.add(codeObserver);
                }
            }
        } else if (fragment.signUp) {
            OtpViewModel viewModel = fragment.getOtpViewModel();
            AnalyticsLogger analytics = ErrorLogger.analytics;
            if (analytics != null) {
                // The analytics event is skipped when no logger is set.
                analytics.logEvent(new Bundle(), "tg_SignUp_OTP_EnterCode");
            }

            if (!FeatureFlags.isNetworkAvailable()) {
                viewModel.showNoInternet();
            } else {
                viewModel.showLoading();
                MutableLiveData phoneResult = viewModel.phoneResult;
                phoneResult.setValue(new ResourceState(new InProgressState(true)));
                String text = String.valueOf(viewModel.emailOrPhone.get());
                String code = String.valueOf(viewModel.otpCode.get());
                OtpRequest req = new OtpRequest(text, code);
                Single<ApiResponse<NewLoginResponse>> call = viewModel.apiProvider.getAuthApi().signupWithOtp(req);
                Single observable = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                // buildRequest(true) marks the sign-up case; the login branch passes false to the
                // same call.
                SessionEvent callback = viewModel.buildRequest(true);
                OtpResultHandler resultHandler = new OtpResultHandler(viewModel, callback);
                OtpErrorHandler errorHandler = new OtpErrorHandler(viewModel, 3);
                GenreSelectedListener errorListener = new GenreSelectedListener(errorHandler, 2);
                ObserverPair codeObserver = new ObserverPair(resultHandler, errorListener);
                observable.subscribe(codeObserver);
                CompositeDisposable disposables = viewModel.disposables;
                if (disposables != null) {
                    disposables.add(codeObserver);
                }
            }
        } else {
            OtpViewModel viewModel = fragment.getOtpViewModel();
            AnalyticsLogger analytics = ErrorLogger.analytics;
            if (analytics != null) {
                analytics.logEvent(new Bundle(), "tg_SignIn_OTP_EnterCode");
            }

            if (!FeatureFlags.isNetworkAvailable()) {
                viewModel.showNoInternet();
            } else {
                viewModel.showLoading();
                MutableLiveData phoneResult = viewModel.phoneResult;
                phoneResult.setValue(new ResourceState(new InProgressState(true)));
                String text = String.valueOf(viewModel.emailOrPhone.get());
                String code = String.valueOf(viewModel.otpCode.get());
                OtpRequest req = new OtpRequest(text, code);
                Single<ApiResponse<NewLoginResponse>> call = viewModel.apiProvider.getAuthApi().loginWithOtp(req);
                Single observable = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                SessionEvent callback = viewModel.buildRequest(false);
                OtpResultHandler resultHandler = new OtpResultHandler(viewModel, callback);
                OtpErrorHandler errorHandler = new OtpErrorHandler(viewModel, 1);
                GenreSelectedListener errorListener = new GenreSelectedListener(errorHandler, 1);
                ObserverPair codeObserver = new ObserverPair(resultHandler, errorListener);
                observable.subscribe(codeObserver);
                CompositeDisposable disposables = viewModel.disposables;
                if (disposables != null) {
                    disposables.add(codeObserver);
                }
            }
        }

    }

    /**
     * Asks the server to send a new code. Profile mode takes the target from the stored account
     * and calls changePassword. The other modes normalise the typed contact and call login again.
     * Both paths post an in-progress state first and then subscribe with result and error
     * handlers.
     */
    private static void performResend(OtpFragment fragment, View it) {
        if (fragment.isProfile) {
            OtpViewModel viewModel = fragment.getOtpViewModel();
            // The current input text is handed to the success handler with the resend result.
            String code = String.valueOf(fragment.getBinding().edtOtp.getText());
            if (!FeatureFlags.isNetworkAvailable()) {
                viewModel.showNoInternet();
            } else {
                MutableLiveData sendResult = viewModel.sendResult;
                sendResult.setValue(new ResourceState(new InProgressState(true)));
                UserInfo user = viewModel.commonServiceProxy.getAccount();
                // The email is used when the user has both a phone and an email.
                String target = user.phone;
                String email = user.email;
                if (email != null) {
                    target = email;
                }

                // If the account has neither an email nor a phone, no request is made.
                if (target != null) {
                    ContactRequest req = new ContactRequest(target);
                    Single<ApiResponse<ResponseBase>> call = viewModel.apiProvider.getAuthApi().changePassword(req);
                    Single observable = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                    OtpSuccessHandler successHandler = new OtpSuccessHandler(viewModel, code);
                    OtpErrorHandler errorHandler = new OtpErrorHandler(viewModel, 0);
                    MultiTypeListener errorListener = new MultiTypeListener(errorHandler, 28);
                    ObserverPair codeObserver = new ObserverPair(successHandler, errorListener);
                    observable.subscribe(codeObserver);
                    CompositeDisposable disposables = viewModel.disposables;
                    if (disposables != null) {
                        disposables.add(codeObserver);
                    }
                }
            }
        } else {
            OtpViewModel viewModel = fragment.getOtpViewModel();
            if (!FeatureFlags.isNetworkAvailable()) {
                viewModel.showNoInternet();
            } else {
                String value = (String) viewModel.emailOrPhone.get();
                // Trims surrounding spaces, and a missing value becomes an empty string, so the
                // digit check below never sees null.
                String input = value != null ? value.toString().trim() : null;
                if (input == null) {
                    input = "";
                }

                MutableLiveData emailResult = viewModel.emailResult;
                emailResult.setValue(new ResourceState(new InProgressState(true)));
                // Only converted when the text is not already in English digits, so input typed
                // with other digit glyphs reaches the server in one form.
                String normalized = !NumberFormatter.isEnglishDigits(input) ? NumberFormatter.toEnglishDigits(input) : input;
                TryLoginRequest req = new TryLoginRequest(normalized, true);
                Single<ApiResponse<TryLoginResponse>> call = viewModel.apiProvider.getAuthApi().login(req);
                Single observable = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                OtpSuccessHandler successHandler = new OtpSuccessHandler(viewModel, 1);
                OtpErrorHandler errorHandler = new OtpErrorHandler(viewModel, 2);
                MultiTypeListener errorListener = new MultiTypeListener(errorHandler, 29);
                ObserverPair codeObserver = new ObserverPair(successHandler, errorListener);
                observable.subscribe(codeObserver);
                CompositeDisposable disposables = viewModel.disposables;
                if (disposables != null) {
                    disposables.add(codeObserver);
                }
            }
        }

    }

    /**
     * The receiver listens for the SMS retriever's SMS_RETRIEVED broadcast on the main looper.
     * Nothing is registered when the fragment has no activity.
     */
    @SuppressLint(value = {"UnspecifiedRegisterReceiverFlag"})
    private void registerSmsReceiver() {
        this.smsBroadcastReceiver = new MySMSBroadcastReceiver();
        this.smsBroadcastReceiver.callback = this;
        // From API 34 on, registration goes through the NotificationChannels helper.
        if (Build.VERSION.SDK_INT >= 34) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                NotificationChannels.registerReceiver(activity, this.smsBroadcastReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), new Handler(Looper.getMainLooper()));
            }
        } else {
            Context activity = this.getActivity();
            if (activity != null) {
                // Below API 34, the SEND permission argument means only senders holding that
                // permission can deliver to this receiver.
                activity.registerReceiver(this.smsBroadcastReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", new Handler(Looper.getMainLooper()));
            }
        }

    }

    /** A success message from the server, shown briefly. */
    public final void showSuccessToast(String message) {
        // Null or empty messages show nothing.
        if (message != null && message.length() > 0) {
            android.widget.Toast.makeText(getBaseActivity(), message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the app that the user has just logged in, so screens showing account data refresh. */
    public final void sendRefreshedHotEvent(unnamed.NavigationTarget target) {
        // eventFlowBus is inherited; the event wraps the given target.
        eventFlowBus.postEvent(new unnamed.NavigationEvent(target));
    }

    /**
     * The size is set in pixels because getDimension already returns the dimension converted to
     * pixels.
     */
    public final void showOtpError(String msg) {
        TextView txtOtpError = this.getBinding().txtOtpError;
        txtOtpError.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtOtpError.getResources().getDimension(ir.zennetro.mybook.R.dimen.social_otp_error_text_size));
        txtOtpError.setVisibility(View.VISIBLE);
        txtOtpError.setText(msg);
    }

    /**
     * Success goes through observer index 5, which reaches onSmsReceived through a listener
     * wrapper; failures go to a separate adapter. The receiver is registered in onStart just
     * before this, so the retriever's broadcast has a listener.
     */
    private void startSmsRetriever() {
        SmsRetrieverClient smsClient = SmsRetriever.getClient(this.requireActivity());
        Task task = smsClient.startSmsRetriever();
        OtpFragmentObserver observer = new OtpFragmentObserver(this, 5);
        task.addOnSuccessListener(new MultiTypeListener(observer, 27));
        task.addOnFailureListener(new MultiFactoryAdapter(12));
    }

    @Override
    public void deserializeBundle() {
        this.emailOrPhone = this.getOtpArgs().getEmailOrPhone();
        this.signUp = this.getOtpArgs().isSignUp();
        this.splash = this.getOtpArgs().isSplash();
        this.isForgetPass = this.getOtpArgs().isForgetPass();
        this.isPassword = this.getOtpArgs().isPassword();
        this.isProfile = this.getOtpArgs().isProfile();
        this.password = this.getOtpArgs().getPassword();
        this.message = this.getOtpArgs().getMessage();
    }

    @Override
    public void finished() {
        FragmentOtpBinding binding = this.getBinding();
        View txtRetry = binding.txtRetry;
        txtRetry.setVisibility(View.VISIBLE);
        View txtRetryTitle = binding.txtRetryTitle;
        txtRetryTitle.setVisibility(View.VISIBLE);
        View txtOtpRemainder = binding.txtOtpRemainder;
        txtOtpRemainder.setVisibility(View.GONE);
        binding.txtOtpRemainder.setText("");
        binding.txtRetry.setEnabled(true);
    }

    @Override
    public String getAnalyticFragmentName() {
        return this.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.otp_page_name);
    }

    public final FragmentOtpBinding getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOtpBinding binding = FragmentOtpBinding.inflate(this.getLayoutInflater());
        this.setBinding(binding);
        this.getBinding().setOtpViewModel(this.getOtpViewModel());
        // The button starts disabled; the text watcher attached below then receives every change
        // to the code field.
        this.getBinding().btnOtp.setEnabled(false);
        // configUI, called a few lines later, replaces this label in every mode.
        this.getBinding().btnOtp.setText(this.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.otp_enter));
        ObservableField emailOrPhoneField = this.getOtpViewModel().emailOrPhone;
        emailOrPhoneField.set(this.emailOrPhone);
        this.getBinding().edtOtp.addTextChangedListener(new OtpTextWatcher(this));
        this.configUI();
        // If the shared countdown is already running, for example after the view is recreated,
        // resend stays disabled until finished re-enables it.
        if (OtpCountdown.getInstance().isActive) {
            this.getBinding().txtRetry.setEnabled(false);
        }

        // tick writes the remaining milliseconds into lastSentTime, and that value is handed to
        // the shared countdown here.
        OtpCountdown.getInstance().start(this.getOtpViewModel().lastSentTime);
        ScrollView scrollView = this.getBinding().scrollView;
        TextView title = this.getBinding().title;
        this.showOrHideActionBar(scrollView, title);
        this.getBaseActivity().setTransparentActionBar();
        ButtonWithLoading btnOtp = this.getBinding().btnOtp;
        // Safe click listeners wrap the two main actions: index 0 confirms and index 1 resends,
        // through the static entry points above.
        ClickUtils.setSafeClickListener(btnOtp, new OtpClickListener(this, 0));
        TextView txtRetry = this.getBinding().txtRetry;
        ClickUtils.setSafeClickListener(txtRetry, new OtpClickListener(this, 1));
        // "Log in with the password" goes back to the password screen, "edit" to the login form.
        ClickUtils.setSafeClickListener(this.getBinding().btnPass, v -> this.getOtpViewModel().submitPhone());
        ClickUtils.setSafeClickListener(this.getBinding().loginWithPass, v -> this.getOtpViewModel().submitEmail());
        ClickUtils.setSafeClickListener(this.getBinding().editMobile, v -> this.getOtpViewModel().submitEmail());
        if (this.message.length() > 0) {
            ToastHelper.showWithDefaults(ToastHelper.INSTANCE, this.getBaseActivity(), this.message, null, 124);
        }

        return this.getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        OtpCountdown.getInstance().listeners.add(this);
    }

    @Override
    public void onStart() {
        // Each start registers a fresh receiver and restarts the retriever; onStop undoes the
        // registration.
        super.onStart();
        this.registerSmsReceiver();
        this.startSmsRetriever();
    }

    @Override
    public void onStop() {
        super.onStop();
        OtpCountdown.getInstance().listeners.remove(this);
        MySMSBroadcastReceiver receiver = this.smsBroadcastReceiver;
        if (receiver != null) {
            Context activity = this.getActivity();
            if (activity != null) {
                activity.unregisterReceiver(receiver);
            }

            receiver.callback = null;
        }

    }

    public final void setBinding(FragmentOtpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void subscribeLiveData() {
        super.subscribeLiveData();
        this.observeLoginLiveData();
        this.observeKeyboardLiveData();
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        FragmentOtpBinding binding = this.getBinding();
        binding.getRoot().setBackgroundColor(appTheme.getBackgroundColor(this.getBaseActivity()));
        binding.title.setTextColor(appTheme.getPrimaryTextColor(this.getBaseActivity()));
        binding.subtitle.setTextColor(appTheme.getSecondaryTextColor(this.getBaseActivity()));
        binding.txtEmailOrPhone.setTextColor(appTheme.getPrimaryTextColor(this.getBaseActivity()));
        binding.txtRetryTitle.setTextColor(appTheme.getPrimaryTextColor(this.getBaseActivity()));
        binding.edtOtp.setTextColor(appTheme.getPrimaryTextColor(this.getBaseActivity()));
        binding.txtOtpRemainder.setTextColor(appTheme.getSecondaryTextColor(this.getBaseActivity()));
        binding.or.setTextColor(appTheme.getSecondaryTextColor(this.getBaseActivity()));
        binding.editMobile.setTextColor(appTheme.getLinkTextColor(this.getBaseActivity()));
        binding.loginWithPass.setTextColor(appTheme.getPrimaryTextColor(this.getBaseActivity()));
        binding.txtOtpError.setTextColor(appTheme.getErrorTintColor(this.getBaseActivity()));
        this.configLoginWithPassStyle();
    }

    @Override
    public void tick(long millisUntilFinished) {
        FragmentOtpBinding binding = this.getBinding();
        View txtRetry = binding.txtRetry;
        txtRetry.setVisibility(View.GONE);
        View txtRetryTitle = binding.txtRetryTitle;
        txtRetryTitle.setVisibility(View.GONE);
        View txtOtpRemainder = binding.txtOtpRemainder;
        txtOtpRemainder.setVisibility(View.VISIBLE);
        // The view model keeps the remaining time, so onCreateView can hand it back to the
        // countdown after the view is rebuilt.
        this.getOtpViewModel().lastSentTime = millisUntilFinished;
        String label = this.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.login_other_method_label);
        String min = String.valueOf(millisUntilFinished / 60000L);
        String paddedMin = min.length() == 1 ? "0".concat(min) : min;
        String sec = String.valueOf(millisUntilFinished % 60000L / 1000L);
        String time = NumberFormatter.toPersian(paddedMin + ":" + (sec.length() == 1 ? "0".concat(sec) : sec));
        String remainText = String.format("%s (%s)", Arrays.copyOf(new Object[]{label, time}, 2));
        TextView remainder = this.getBinding().txtOtpRemainder;
        remainder.setText(remainText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(remainder.getText());
        ssb.setSpan(new ForegroundColorSpan(ThemeHelper.getAppTheme().getSecondaryTextColor(this.getBaseActivity())), 0, this.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.login_other_method_label).length(), 34);
        ssb.setSpan(new ForegroundColorSpan(ThemeHelper.getAppTheme().getPrimaryTextColor(this.getBaseActivity())), this.getBaseActivity().getResources().getString(ir.zennetro.mybook.R.string.login_other_method_label).length() + 1, remainText.length() + 1, 18);
        this.getBinding().txtOtpRemainder.setSpannableStringBuilder(ssb);
    }

    @Override
    public OtpViewModel initViewModel() {
        return this.getOtpViewModel();
    }
}
