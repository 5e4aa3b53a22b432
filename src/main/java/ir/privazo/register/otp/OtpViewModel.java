/*
 * State for a one-time-code screen: two bindable text fields for the e-mail or phone and the typed
 * code, and four LiveData results for the phone, e-mail, send and verify steps. The static reset
 * helpers each put a not-in-progress ResourceState into one of those results, so an observer sees
 * the step finish. buildRequest reads the shared emailOrPhone field to label a SessionEvent as
 * sign-in or sign-up, by e-mail or phone. submitEmail and submitPhone only hand a navigation event
 * to the base class's dispatch.
 */
package ir.privazo.register.otp;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.InProgressState;
import unnamed.NavigateBack;
import unnamed.NavigateBackTo;
import unnamed.NumberFormatter;
import unnamed.SessionEvent;
import unnamed.ResourceState;
import kotlin.text.StringsKt;
import unnamed.ViewModelBase;
import unnamed.WorkerManager;

@HiltViewModel
public final class OtpViewModel extends ViewModelBase {
    public final Application application;
    public final ApiProvider apiProvider;
    public final CommonServiceProxy commonServiceProxy;
    public final WorkerManager workerManager;
    public final ApiRepository apiRepository;
    public final DbRepository dbRepository;
    public final Prefs prefs;
    public final ObservableField emailOrPhone;
    public final ObservableField otpCode;
    public long lastSentTime;
    public final MutableLiveData phoneResult;
    public final MutableLiveData emailResult;
    public final MutableLiveData sendResult;
    public final MutableLiveData verifyResult;

    @Inject
    public OtpViewModel(
            Application app,
            ApiProvider apiProvider,
            CommonServiceProxy commonServiceProxy,
            WorkerManager workerManager,
            ApiRepository apiRepository,
            DbRepository dbRepository,
            Prefs prefs,
            ApiRepository repository,
            EventFlowBus eventFlowBus
    ) {
        super(app);
        // Each check throws if its argument is null; app has already been handed to super before
        // its own check runs.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(workerManager, "workerManager");
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        this.application = app;
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
        this.prefs = prefs;
        // Both text fields start as "" so get() returns an empty string rather than null until the
        // binding writes to them.
        this.emailOrPhone = new ObservableField("");
        this.otpCode = new ObservableField("");
        new ObservableField();
        // The four results hold no value until a reset helper or another setter posts one, so a
        // new observer gets no callback at first.
        this.phoneResult = new MutableLiveData();
        this.emailResult = new MutableLiveData();
        this.sendResult = new MutableLiveData();
        this.verifyResult = new MutableLiveData();
    }

    /** The session event reported once the code is accepted: sign-up or sign-in, by e-mail or phone. */
    public final SessionEvent buildRequest(boolean signUp) {
        String str = (String) this.emailOrPhone.get();
        String trimmed = str != null ? StringsKt.trim(str).toString() : null;
        SessionEvent event = new SessionEvent();
        // The flag is the inverse of the argument: buildRequest(true) gives isLogin false,
        // buildRequest(false) gives true.
        event.isLogin = !signUp;
        // Anything NumberFormatter.isEmail does not accept is labelled "phone".
        event.type = NumberFormatter.isEmail(trimmed) ? "email" : "phone";
        return event;
    }

    /**
     * LiveData.setValue must run on the main thread, so these helpers must be called from it; they
     * take the model as an argument instead of using this.
     */
    public static final void resetSendResult(OtpViewModel model) {
        model.sendResult.setValue(new ResourceState(new InProgressState(false)));
    }

    public static final void resetEmailResult(OtpViewModel model) {
        model.emailResult.setValue(new ResourceState(new InProgressState(false)));
    }

    public static final void resetVerifyResult(OtpViewModel model) {
        model.verifyResult.setValue(new ResourceState(new InProgressState(false)));
    }

    public static final void resetPhoneResult(OtpViewModel model) {
        model.phoneResult.setValue(new ResourceState(new InProgressState(false)));
    }

    /**
     * The two submit methods differ only in the event: NavigateBackTo here, NavigateBack in
     * submitPhone.
     */
    public final void submitEmail() {
        dispatch(NavigateBackTo.INSTANCE);
    }

    public final void submitPhone() {
        dispatch(NavigateBack.INSTANCE);
    }
}
