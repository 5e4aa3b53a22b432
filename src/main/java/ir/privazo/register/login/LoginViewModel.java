/*
 * Holds the login and sign-up state for LoginFragment: which input is active, the typed phone
 * number and e-mail, and LiveData for progress, errors and results. loginWithAccount and
 * registerWithPhone check the network, validate the trimmed input, store it under
 * PREFS_LAST_ACCOUNT_MAIL and post progress. They then call the auth API on the io scheduler and
 * deliver the answer on the main thread to a handler built with this view model. Failures go
 * through onRequestFailed or postError, which reset the progress flags or publish messages the
 * fragment observes. Screen changes go through navigate with wrapped directions, and analytics
 * events are logged only when an AnalyticsTracker is present.
 */
package ir.privazo.register.login;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import unnamed.ActionLoginFragmentSelf;
import unnamed.AnalyticsTracker;
import unnamed.ApiProvider;
import unnamed.AppUtils;
import unnamed.ContactRequest;
import unnamed.DigitUtils;
import unnamed.ErrorConsumer;
import unnamed.OnErrorState;
import unnamed.GenreSelectedListener;
import unnamed.InProgressState;
import unnamed.LoginRequestCallback;
import unnamed.NavDirectionWrapper;
import unnamed.ResourceState;
import unnamed.SessionEvent;
import unnamed.TryLoginResultHandler;
import unnamed.ViewModelBase;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.LoginErrorHandler;
import unnamed.RegisterRequest;
import kotlin.text.StringsKt;
import unnamed.TermsRequest;
import unnamed.TryLoginRequest;
import unnamed.WorkerManager;

/**
 * The mode and input fields are public and are set directly by the fragment.
 */
public final class LoginViewModel extends ViewModelBase {
    public final ApiRepository authRepository;
    public final DbRepository serviceConfig;
    public final Prefs prefs;
    public final CommonServiceProxy appPreferences;
    /** Which input the screen shows: the phone number (true) or the e-mail. */
    public boolean isPhoneMode;
    /**
     * Raw text as typed, trimmed only when read for a request. Null until set, and every reader
     * here treats null as empty.
     */
    public String phoneInput;
    public String emailInput;
    public final WorkerManager workerManager;
    public final EventFlowBus eventFlowBus;
    public final Application application;
    /**
     * errorLiveData carries both progress flags and error messages, while resultLiveData and
     * signUpResultLiveData also receive a false progress flag on failure.
     */
    public final MutableLiveData errorLiveData;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData signUpResultLiveData;
    public final MutableLiveData stateLiveData;
    public final MutableLiveData dialogLiveData;
    public final ApiProvider apiProvider;

    public LoginViewModel(Application application, ApiRepository authRepository, ApiProvider apiProvider, EventFlowBus eventFlowBus, DbRepository serviceConfig, CommonServiceProxy commonServiceProxy, Prefs prefs, WorkerManager workerManager) {
        super(application);
        this.appPreferences = commonServiceProxy;
        this.application = application;
        this.apiProvider = apiProvider;
        this.prefs = prefs;
        this.workerManager = workerManager;
        this.authRepository = authRepository;
        this.serviceConfig = serviceConfig;
        this.eventFlowBus = eventFlowBus;
        this.errorLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        this.signUpResultLiveData = new MutableLiveData();
        this.stateLiveData = new MutableLiveData();
        this.dialogLiveData = new MutableLiveData();
    }

    @Override
    public void onRequestFailed(int requestId) {
        resetLoading();
        stopLoading(this);
        stopSignUpLoading(this);
    }

    public final void resetLoading() {
        this.resultLiveData.setValue(new ResourceState(new InProgressState(false)));
    }

    public static final void stopLoading(LoginViewModel viewModel) {
        viewModel.errorLiveData.setValue(new ResourceState(new InProgressState(false)));

    }

    public static final void stopSignUpLoading(LoginViewModel viewModel) {
        viewModel.signUpResultLiveData.setValue(new ResourceState(new InProgressState(false)));

    }
    /**
     * Builds the session event from the current mode's trimmed input. It records only isLogin and
     * whether the input looks like an e-mail, not the input itself. Callers evaluate it when the
     * request is sent, so later edits do not change it.
     */
    public final SessionEvent buildRequest(boolean isLogin){
        boolean phoneMode = isPhoneMode;
        String input = "";
        String trimmed;
        if (phoneMode) {
            String phone = phoneInput;
            if (phone != null) {
                trimmed = StringsKt.trim(phone).toString();
                if (trimmed != null) {
                    input = trimmed;
                }
            }
        }else {
                String email = emailInput;
                if (email != null) {
                    trimmed = StringsKt.trim(email).toString();
                    if (trimmed != null) {
                        input = trimmed;
                    }
                }
            }
            SessionEvent request = new SessionEvent();
            request.isLogin = isLogin;
            request.type = DigitUtils.isEmail(input) ? "email" : "phone";
            return request;

    }

    /**
     * The checks run in order: empty first, then the phone pattern in phone mode, then the e-mail
     * form otherwise. Each failure posts its own message and returns false. In phone mode, a
     * pattern match reaches the third test and returns true without any e-mail check.
     */
    public final boolean validateInput(String input) {
        if (input.length() == 0) {
            String message = getApplication().getResources().getString(ir.zennetro.mybook.R.string.login_error_empty);

            postError(message);
            return false;
        } else if (isPhoneMode && !DigitUtils.PHONE_PATTERN.matcher(input).matches()) {
            String message = getApplication().getResources().getString(ir.zennetro.mybook.R.string.login_error_phone);

            postError(message);
            return false;
        } else if (isPhoneMode || DigitUtils.isEmail(input)) {
            return true;
        } else {
            String message = getApplication().getResources().getString(ir.zennetro.mybook.R.string.login_error_email);

            postError(message);
            return false;
        }
    }

    /**
     * This method has no network check. userName is not part of the request and goes only to the
     * success callback, whose code 0 matches the sign-up call in loginWithGoogle.
     */
    public final void registerWithEmail(String userName, String password) {

        RegisterRequest request = new RegisterRequest(appPreferences.getSession(), null, null,  null, appPreferences.getLastNotifId(), password,true);

        Single observable = apiProvider.getAuthApi().registerAccount(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoginRequestCallback onSuccess = new LoginRequestCallback(this, buildRequest(false), userName, 0);
        LoginErrorHandler onError = new LoginErrorHandler(this, 1);
        ErrorConsumer consumer = new ErrorConsumer(24, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, consumer);
        // Subscribing starts the call. Adding the observer to disposables lets the base class
        // cancel it, and the null check skips tracking when that container is absent.
        observable.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }
    /**
     * Sends the same request as registerWithEmail, but to the login endpoint, with isLogin true
     * and callback code 1.
     */
    public final void signInWithCredential(String userName, String password){
        RegisterRequest request = new RegisterRequest(appPreferences.getSession(), null, null,  null, appPreferences.getLastNotifId(), password,true);

        Single observable = apiProvider.getAuthApi().loginAccount(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoginRequestCallback onSuccess = new LoginRequestCallback(this, buildRequest(true), userName, 1);
        LoginErrorHandler onError = new LoginErrorHandler(this, 2);
        ErrorConsumer consumer = new ErrorConsumer(25, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, consumer);
        observable.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void postError(String message){
        // Errors go out on errorLiveData, and the second argument is passed on as given.
        errorLiveData.setValue(new ResourceState(new OnErrorState(message, -1)));
    }

    public final void loginWithAccount(boolean isSignUp) {
        // The offline check comes first, so without a network no analytics event is logged and no
        // input is validated.
        if (!AppUtils.isNetworkAvailable()) {
            handleNoNetwork();
            return;
        }

        String current = isPhoneMode ? phoneInput : emailInput;
        String input = current == null ? "" : StringsKt.trim(current).toString();
        AnalyticsTracker analytics = AppUtils.appState;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            // Logged before validation, so rejected inputs are counted as well.
            analytics.logEvent(bundle, "tg_SignIn_EnterNum");
        }

        if (!validateInput(input)) {
            return;
        }

        showLoading();

        // Saved only after validation, so the fragment later pre-fills only inputs that passed.
        prefs.prefs.edit().putString("PREFS_LAST_ACCOUNT_MAIL", input).apply();
        this.errorLiveData.setValue(new ResourceState(new InProgressState(true)));

        // Phone numbers are normalized before sending; e-mails go as typed
        TryLoginRequest request = new TryLoginRequest(!DigitUtils.isEmail(input) ? DigitUtils.normalize(input) : input, false);

        Single observable = apiProvider.getAuthApi().login(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The handler receives the normalized contact from the request, and false marks this as
        // the login path.
        TryLoginResultHandler onSuccess = new TryLoginResultHandler(this, false, isSignUp, request.getContact());
        LoginErrorHandler onError = new LoginErrorHandler(this, 3);
        ErrorConsumer consumer = new ErrorConsumer(23, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, consumer);
        observable.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }

    }



    /**
     * Mirrors loginWithAccount, but sends the input unnormalized to signUp, and the handler is
     * flagged true for the registration path.
     */
    public final void registerWithPhone(boolean isSignUp) {
        if (!AppUtils.isNetworkAvailable()) {
            handleNoNetwork();
            return;
        }

        String current = isPhoneMode ? phoneInput : emailInput;
        String input = current == null ? "" : StringsKt.trim(current).toString();
        AnalyticsTracker analytics = AppUtils.appState;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            analytics.logEvent(bundle, "tg_SignUp_EnterNum");
        }

        if (!validateInput(input)) {
            return;
        }

        showLoading();

        prefs.prefs.edit().putString("PREFS_LAST_ACCOUNT_MAIL", input).apply();
        this.errorLiveData.setValue(new ResourceState(new InProgressState(true)));

        ContactRequest request = new ContactRequest(input);

        Single observable = apiProvider.getAuthApi().signUp(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        TryLoginResultHandler onSuccess = new TryLoginResultHandler(this, true, isSignUp, input);
        LoginErrorHandler onError = new LoginErrorHandler(this, 0);
        ErrorConsumer consumer = new ErrorConsumer(22, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, consumer);
        observable.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }
    public final void switchAuthMode(boolean isPhoneMode, boolean isSignUp, boolean isSplash) {
        // Flips between sign-in and sign-up while keeping phone mode and splash. The event is
        // named after the mode being left and is logged after navigating.
        ActionLoginFragmentSelf action = new ActionLoginFragmentSelf( !isSignUp, isPhoneMode, isSplash);
        NavDirectionWrapper wrapper = new NavDirectionWrapper(action);
        navigate(wrapper);

        String eventName;

        if (isSignUp) {
            eventName = "tg_SignUP_SignInBTN";
        } else {
            eventName = "tg_SignIn_SignUpBTN";
        }

        AnalyticsTracker analytics = AppUtils.appState;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            analytics.logEvent(bundle, eventName);
        }

    }
    public final void sendTermsRequest(boolean isBottomSheet){
        // When offline, only the no-network handler runs and no screen opens.
        if (!AppUtils.isNetworkAvailable()) {
            handleNoNetwork();
        } else {
            showLoading();
            CommonServiceProxy preferences = appPreferences;
            String url = preferences.getCoreUrl().terms;
            // The terms address from the core config gets the session appended before the terms
            // screen opens with isBottomSheet.
            url = AppUtils.buildUrlWithParams(url, preferences.getSession(), true);
            TermsRequest request = new TermsRequest(url, isBottomSheet);
            navigate(new NavDirectionWrapper(request));
        }

    }
    public final void logAuthSwitch(boolean isPhoneMode, boolean isSignUp ,boolean isIntentionEmail){

        // Three of the four combinations log an event. Sign-in with a phone intention logs nothing
        // and only navigates.
        if (isIntentionEmail && isSignUp) {
            AnalyticsTracker analytics = AppUtils.appState;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                analytics.logEvent(bundle, "tg_SignUp_Email");
            }
        } else if (!isIntentionEmail && isSignUp) {
            AnalyticsTracker analytics = AppUtils.appState;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                analytics.logEvent(bundle, "tg_SignUp_Email_Phone");
            }
        } else if (isIntentionEmail){
            AnalyticsTracker analytics = AppUtils.appState;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                analytics.logEvent(bundle, "tg_SignIn_Email");
            }
        }
        // Keeps the sign-up flag and phone mode, and passes the negated intention in the third
        // position.
        ActionLoginFragmentSelf action = new ActionLoginFragmentSelf( isSignUp,isPhoneMode,  !isIntentionEmail);
        NavDirectionWrapper wrapper = new NavDirectionWrapper(action);
        navigate(wrapper);

    }

    /** Signs in (or up) with a Google account's e-mail and ID token; the session is stored as for any login. */
    public final void loginWithGoogle(String email, String idToken, boolean signUp) {
        // When offline, the method returns before loading is shown.
        if (!AppUtils.isNetworkAvailable()) {
            handleNoNetwork();
            return;
        }
        showLoading();
        unnamed.GoogleAuthRequest request = new unnamed.GoogleAuthRequest(email, idToken);
        // signUp picks both the endpoint and the callback code: 0 as in registerWithEmail, 1 as in
        // signInWithCredential. The event type still comes from the typed input, not from the
        // Google e-mail.
        Single call = signUp ? apiProvider.getAuthApi().googleSignUp(request) : apiProvider.getAuthApi().googleSignIn(request);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(
                new LoginRequestCallback(this, buildRequest(!signUp), email, signUp ? 0 : 1),
                new GenreSelectedListener(new LoginErrorHandler(this, 2), 26));
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }
}
