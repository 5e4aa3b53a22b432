/*
 * View model for the password screen: two bindable fields, emailOrPhone and password, and the
 * loginResult LiveData the fragment observes. loginWithPassword, requestOtp and resendOtp follow
 * the same path: check the network, trim the address, normalise it with
 * NumberFormatter.normalizeNumber unless it is an e-mail, call the auth API on the io scheduler
 * and hand the result to handler objects on the main thread. Each observer is added to the base
 * class's disposables when that container exists. A failed request reported to onRequestFailed
 * puts loginResult back to not in progress. The last four methods are the names the layout binds
 * to and only forward to the methods above.
 */
package ir.privazo.register.pass;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.register.R;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import unnamed.ApiProvider;
import unnamed.ApiResponse;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ErrorState2;
import unnamed.FeatureFlags;
import unnamed.GenreSelectedListener;
import unnamed.InProgressState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import unnamed.LoginErrorHandler;
import unnamed.LoginSuccessHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NavigateBackTo;
import unnamed.NewLoginResponse;
import unnamed.NumberFormatter;
import unnamed.ObserverPair;
import unnamed.SessionEvent;
import unnamed.PasswordLoginRequest;
import unnamed.Preconditions2;
import unnamed.ResourceState;
import kotlin.text.StringsKt;
import unnamed.TryLoginRequest;
import unnamed.TryLoginResponse;
import unnamed.ViewModelBase;
import unnamed.WorkerManager;

@HiltViewModel
public final class PasswordViewModel extends ViewModelBase {
    public final Application application;
    public final ApiProvider apiProvider;
    public final CommonServiceProxy commonServiceProxy;
    public final WorkerManager workerManager;
    public final ApiRepository apiRepository;
    public final DbRepository dbRepository;
    public final Prefs prefs;
    public final ObservableField emailOrPhone;
    public final ObservableField password;
    public final MutableLiveData loginResult;

    @Inject
    public PasswordViewModel(
            Application app,
            ApiProvider apiProvider,
            CommonServiceProxy commonServiceProxy,
            WorkerManager workerManager,
            ApiRepository apiRepository,
            DbRepository dbRepository,
            Prefs prefs,
            EventFlowBus eventFlowBus
    ) {
        super(app);
        // Each check throws if its argument is null; app has already been passed to super.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(workerManager, "workerManager");
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        this.application = app;
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
        this.prefs = prefs;
        // Both fields start as "" so get() is not null before the binding writes to them.
        this.emailOrPhone = new ObservableField("");
        this.password = new ObservableField("");
        this.loginResult = new MutableLiveData();
    }

    @Override
    public void onRequestFailed(int requestId) {
        resetLoginResult(this);
    }

    public static final void resetLoginResult(PasswordViewModel model) {
        // Static so that handler objects can reset a given model; setValue must run on the main
        // thread.
        model.loginResult.setValue(new ResourceState(new InProgressState(false)));
    }

    public final void loginWithPassword() {
        if (!FeatureFlags.isNetworkAvailable()) {
            // Returns without touching loginResult; the no-connection case is left to the base
            // class.
            onNoConnection();
            return;
        }
        ObservableField observableField = this.emailOrPhone;
        String str = (String) observableField.get();
        String trimmed;
        // A null or whitespace-only field becomes "", so "   " fails the length check below.
        if (str == null || (trimmed = StringsKt.trim(str).toString()) == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            String errorMessage = this.getApplication().getResources().getString(R.string.invalid_email_or_pass);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            // An empty address posts an error and returns before onRequestStart, so no request is
            // started.
            postError(errorMessage);
            return;
        }
        onRequestStart();
        // The in-progress state is posted before the call is made, so the button can show loading
        // at once.
        this.loginResult.setValue(new ResourceState(new InProgressState(true)));
        // E-mail addresses are sent as typed after trimming; anything else goes through
        // normalizeNumber first.
        String login = !NumberFormatter.isEmail(trimmed) ? NumberFormatter.normalizeNumber(trimmed) : trimmed;
        // String.valueOf turns a null field into the text "null"; the field starts as "", so that
        // only happens if the binding writes null.
        String passwordHash = Preconditions2.sha1(String.valueOf(this.password.get()));
        Intrinsics.checkNotNullExpressionValue(passwordHash, "SHA1(...)");
        String plainPassword = String.valueOf(this.password.get());
        // The request carries the normalised login, the hash of the password and the password text
        // itself.
        PasswordLoginRequest loginRequest = new PasswordLoginRequest(login, passwordHash, plainPassword);
        String str2 = (String) observableField.get();
        String trimmed2 = str2 != null ? StringsKt.trim(str2).toString() : null;
        SessionEvent otpRequest = new SessionEvent();
        otpRequest.isLogin = true;
        // The same classification as OtpViewModel.buildRequest(false): a sign-in event labelled
        // "email" or "phone", handed to the success handler.
        otpRequest.type = NumberFormatter.isEmail(trimmed2) ? "email" : "phone";
        Single<ApiResponse<NewLoginResponse>> call = this.apiProvider.getAuthApi().loginWithPassword(loginRequest);
        Intrinsics.checkNotNullParameter(call, "<this>");
        // The network call runs on an io thread and its result arrives on the main thread, where
        // the handlers can call setValue.
        Single scheduledCall = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        LoginSuccessHandler loginSuccessHandler = new LoginSuccessHandler(this, otpRequest);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this, 2);
        ObserverPair observer = new ObserverPair(loginSuccessHandler, new GenreSelectedListener(loginErrorHandler, 6));
        scheduledCall.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        // Without a disposables container the call still runs but is not cancelled when the view
        // model is cleared.
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void postError(String str) {
        // Errors posted here always carry the code -1.
        this.loginResult.setValue(new ResourceState(new ErrorState2(str, -1)));
    }

    public final void requestOtp(boolean splash) {
        if (!FeatureFlags.isNetworkAvailable()) {
            onNoConnection();
            return;
        }
        // onRequestStart runs before the address is read, and no empty check follows: a blank
        // address is still sent after trimming.
        onRequestStart();
        ObservableField observableField = this.emailOrPhone;
        String str = (String) observableField.get();
        String trimmed;
        if (str == null || (trimmed = StringsKt.trim(str).toString()) == null) {
            trimmed = "";
        }
        // requestOtp and resendOtp build the same request; they differ only in the success
        // handler's last flag and the error handler's numbers.
        TryLoginRequest tryLoginRequest = new TryLoginRequest(!NumberFormatter.isEmail(trimmed) ? NumberFormatter.normalizeNumber(trimmed) : trimmed, true);
        Single<ApiResponse<TryLoginResponse>> call = this.apiProvider.getAuthApi().login(tryLoginRequest);
        Intrinsics.checkNotNullParameter(call, "<this>");
        Single scheduledCall = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // The last flag is true here and false in resendOtp, which is how the shared success
        // handler tells the two calls apart.
        LoginSuccessHandler callback = new LoginSuccessHandler(this, splash, true);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this, 0);
        ObserverPair observer = new ObserverPair(callback, new GenreSelectedListener(loginErrorHandler, 5));
        scheduledCall.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void resendOtp(boolean splash) {
        if (!FeatureFlags.isNetworkAvailable()) {
            onNoConnection();
            return;
        }
        if (!FeatureFlags.isNetworkAvailable()) {
            onNoConnection();
            return;
        }
        onRequestStart();
        ObservableField observableField = this.emailOrPhone;
        String str = (String) observableField.get();
        String trimmed;
        if (str == null || (trimmed = StringsKt.trim(str).toString()) == null) {
            trimmed = "";
        }
        TryLoginRequest tryLoginRequest = new TryLoginRequest(!NumberFormatter.isEmail(trimmed) ? NumberFormatter.normalizeNumber(trimmed) : trimmed, true);
        Single<ApiResponse<TryLoginResponse>> call = this.apiProvider.getAuthApi().login(tryLoginRequest);
        Intrinsics.checkNotNullParameter(call, "<this>");
        Single scheduledCall = call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Same call as requestOtp, but with the handler flag false.
        LoginSuccessHandler callback = new LoginSuccessHandler(this, splash, false);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this, 1);
        ObserverPair observer = new ObserverPair(callback, new GenreSelectedListener(loginErrorHandler, 4));
        scheduledCall.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void retry() {
        // Hands NavigateBackTo to the base class's dispatch; loginResult is left unchanged.
        dispatch(NavigateBackTo.INSTANCE);
    }

    // The names the password layout's bindings call.

    /** "Forgot password": a code is sent for a password reset. */
    public final void checkUser(Boolean splash) {
        // A null Boolean from the layout counts as false, so checkUser(null) calls
        // requestOtp(false).
        requestOtp(splash != null && splash);
    }

    /** "Log in with a code instead": a code is sent for logging in. */
    public final void checkUserWithOtp(Boolean splash) {
        // Null counts as false here too; this goes to resendOtp, not requestOtp.
        resendOtp(splash != null && splash);
    }

    public final void submitPassword() {
        // Forwards to loginWithPassword, so all its checks apply.
        loginWithPassword();
    }

    /** "Edit": back to the login screen to change the e-mail or phone number. */
    public final void onRetry() {
        retry();
    }
}
