package ir.privazo.register.changePass;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import unnamed.Analytics;
import unnamed.ApiProvider;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.CallbackObserver;
import unnamed.ChangePassRequest;
import unnamed.ContactRequest;
import unnamed.DisposableContainer;
import unnamed.ErrorHandler;
import unnamed.LoadingState;
import unnamed.ObservableBridge;
import unnamed.Preconditions2;
import unnamed.RequestErrorAction;
import unnamed.RequestSuccessAction;
import unnamed.Resource;
import unnamed.UserProfile;
import unnamed.ViewModelBase;

public final class ChangePasswordViewModel extends ViewModelBase {
    public final ObservableField passwordField = new ObservableField("");
    public final ApiProvider apiProvider;
    public final AppPreferences commonServiceProxy;
    public final MutableLiveData phoneRequestState = new MutableLiveData();
    public final MutableLiveData codeRequestState = new MutableLiveData();

    public final Analytics workerManager;

    public ChangePasswordViewModel(Application application, ApiProvider apiProvider, AppPreferences commonServiceProxy, Analytics workerManager) {
        super(application);
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
    }

    public static final void onPhoneRequestError(ChangePasswordViewModel model) {
        model.phoneRequestState.setValue(new Resource(new LoadingState(false)));
    }

    public static final void onCodeRequestError(ChangePasswordViewModel model) {
        model.codeRequestState.setValue(new Resource(new LoadingState(false)));
    }

    public final void requestPhoneCode() {
        if (!AppUtils.isNetworkAvailable()) {
            onNoNetwork();
            return;
        }

        phoneRequestState.setValue(new Resource(new LoadingState(true)));

        UserProfile account = commonServiceProxy.getAccount();

        String phone = account.phone != null ? account.phone : account.email;
        Preconditions2.checkNotNull(phone);
        ContactRequest contactRequest = new ContactRequest(phone);

        ObservableBridge request = AppUtils.subscribeOnIo(apiProvider.service().checkContact(contactRequest));
        CallbackObserver observer = new CallbackObserver(new RequestSuccessAction(this, 0),
                new ErrorHandler(20, new RequestErrorAction(this, 0)));
        request.subscribe(observer);
        DisposableContainer disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void verifyCode(String code) {
        if (!AppUtils.isNetworkAvailable()) {
            onNoNetwork();
            return;
        }
        codeRequestState.setValue(new Resource(new LoadingState(true)));

        String sha1Hex = AppUtils.SHA1(String.valueOf(passwordField.get()));
        ChangePassRequest passRequest = new ChangePassRequest(code, sha1Hex);

        ObservableBridge changePassword = AppUtils.subscribeOnIo(apiProvider.service().changePassword(passRequest));
        CallbackObserver observer = new CallbackObserver(new RequestSuccessAction(this, 1),
                new ErrorHandler(21, new RequestErrorAction(this, 1)));
        changePassword.subscribe(observer);
        DisposableContainer disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }
}
