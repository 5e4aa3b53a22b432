package ir.privazo.register.pass;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.register.R;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import unnamed.ApiProvider;
import unnamed.ApiResponse;
import unnamed.AsyncCall;
import unnamed.DisposableBag;
import unnamed.ErrorMessageState;
import unnamed.EventDispatcher;
import unnamed.FeatureFlags;
import unnamed.GenreSelectedListener;
import unnamed.InProgressState;
import unnamed.Intrinsics;
import unnamed.IoScheduler;
import unnamed.LoginCallback;
import unnamed.LoginErrorHandler;
import unnamed.LoginSuccessHandler;
import unnamed.MainThreadScheduler;
import unnamed.NavigateBackTo;
import unnamed.NewLoginResponse;
import unnamed.NumberFormatter;
import unnamed.ObserverPair;
import unnamed.OtpRequest;
import unnamed.PasswordLoginRequest;
import unnamed.ResourceState;
import unnamed.StringSearch;
import unnamed.TryLoginRequest;
import unnamed.TryLoginResponse;
import unnamed.WorkerManager;

@HiltViewModel
public final class PasswordViewModel extends EventDispatcher {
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
        this.emailOrPhone = new ObservableField("");
        this.password = new ObservableField("");
        this.loginResult = new MutableLiveData();
    }

    public static final void resetLoginResult(PasswordViewModel model) {
        model.loginResult.setValue(new ResourceState(new InProgressState(false)));
    }

    public final void loginWithPassword() {
        if (!FeatureFlags.isNetworkAvailable()) {
            onNoConnection();
            return;
        }
        ObservableField observableField = this.emailOrPhone;
        String str = (String) observableField.get();
        String trimmed;
        if (str == null || (trimmed = StringSearch.trim(str).toString()) == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            String errorMessage = this.getApplication().getResources().getString(R.string.invalid_email_or_pass);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            postError(errorMessage);
            return;
        }
        onRequestStart();
        this.loginResult.setValue(new ResourceState(new InProgressState(true)));
        String login = !NumberFormatter.isEmail(trimmed) ? NumberFormatter.normalizeNumber(trimmed) : trimmed;
        String passwordHash = FeatureFlags.SHA1(String.valueOf(this.password.get()));
        Intrinsics.checkNotNullExpressionValue(passwordHash, "SHA1(...)");
        String plainPassword = String.valueOf(this.password.get());
        PasswordLoginRequest loginRequest = new PasswordLoginRequest(login, passwordHash, plainPassword);
        String str2 = (String) observableField.get();
        String trimmed2 = str2 != null ? StringSearch.trim(str2).toString() : null;
        OtpRequest otpRequest = new OtpRequest();
        otpRequest.resend = false;
        otpRequest.channel = NumberFormatter.isEmail(trimmed2) ? "email" : "phone";
        AsyncCall<ApiResponse<NewLoginResponse>> call = ((ApiProviderImpl) this.apiProvider).getAuthApi().loginWithPassword(loginRequest);
        Intrinsics.checkNotNullParameter(call, "<this>");
        AsyncCall scheduledCall = call.observeOn(MainThreadScheduler.get()).subscribeOn(IoScheduler.INSTANCE);
        LoginSuccessHandler loginSuccessHandler = new LoginSuccessHandler(this, otpRequest);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this, 2);
        ObserverPair observer = new ObserverPair(loginSuccessHandler, new GenreSelectedListener(loginErrorHandler, 6));
        scheduledCall.subscribe(observer);
        DisposableBag disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void postError(String str) {
        this.loginResult.setValue(new ResourceState(new ErrorMessageState(str, -1)));
    }

    public final void requestOtp(boolean splash) {
        if (!FeatureFlags.isNetworkAvailable()) {
            onNoConnection();
            return;
        }
        onRequestStart();
        ObservableField observableField = this.emailOrPhone;
        String str = (String) observableField.get();
        String trimmed;
        if (str == null || (trimmed = StringSearch.trim(str).toString()) == null) {
            trimmed = "";
        }
        TryLoginRequest tryLoginRequest = new TryLoginRequest(!NumberFormatter.isEmail(trimmed) ? NumberFormatter.normalizeNumber(trimmed) : trimmed, true);
        AsyncCall<ApiResponse<TryLoginResponse>> call = ((ApiProviderImpl) this.apiProvider).getAuthApi().tryLogin(tryLoginRequest);
        Intrinsics.checkNotNullParameter(call, "<this>");
        AsyncCall scheduledCall = call.observeOn(MainThreadScheduler.get()).subscribeOn(IoScheduler.INSTANCE);
        LoginCallback callback = new LoginCallback(this, splash, true);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this, 0);
        ObserverPair observer = new ObserverPair(callback, new GenreSelectedListener(loginErrorHandler, 5));
        scheduledCall.subscribe(observer);
        DisposableBag disposables = this.disposables;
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
        if (str == null || (trimmed = StringSearch.trim(str).toString()) == null) {
            trimmed = "";
        }
        TryLoginRequest tryLoginRequest = new TryLoginRequest(!NumberFormatter.isEmail(trimmed) ? NumberFormatter.normalizeNumber(trimmed) : trimmed, true);
        AsyncCall<ApiResponse<TryLoginResponse>> call = ((ApiProviderImpl) this.apiProvider).getAuthApi().tryLogin(tryLoginRequest);
        Intrinsics.checkNotNullParameter(call, "<this>");
        AsyncCall scheduledCall = call.observeOn(MainThreadScheduler.get()).subscribeOn(IoScheduler.INSTANCE);
        LoginCallback callback = new LoginCallback(this, splash, false);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this, 1);
        ObserverPair observer = new ObserverPair(callback, new GenreSelectedListener(loginErrorHandler, 4));
        scheduledCall.subscribe(observer);
        DisposableBag disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void retry() {
        dispatch(NavigateBackTo.INSTANCE);
    }
}
