/*
 * Holds the password typed on the screen and runs two network calls, each reporting progress
 * through its own LiveData. requestPhoneCode sends the account's phone, or its email when phone is
 * null, and reports on phoneRequestState. verifyCode hashes the password, sends it with the given
 * code and reports on codeRequestState. Both post an in-progress state before subscribing, run the
 * call on the io scheduler, deliver the result on the main thread, and add the observer to the
 * inherited disposables when that container is not null.
 */
package ir.privazo.register.changePass;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.AppUtils;
import unnamed.GenreSelectedListener;
import unnamed.InProgressState;
import unnamed.ResourceState;
import unnamed.UserInfo;
import unnamed.WorkerManager;
import unnamed.ChangePassRequest;
import unnamed.ContactRequest;
import unnamed.RequestErrorAction;
import unnamed.RequestSuccessAction;
import unnamed.ViewModelBase;

public final class ChangePasswordViewModel extends ViewModelBase {
    /**
     * Starts as an empty string. Because String.valueOf is used on it, a null value set later
     * would be hashed as the text null.
     */
    public final ObservableField passwordField = new ObservableField("");
    public final ApiProvider apiProvider;
    public final CommonServiceProxy commonServiceProxy;
    public final MutableLiveData phoneRequestState = new MutableLiveData();
    public final MutableLiveData codeRequestState = new MutableLiveData();

    public final WorkerManager workerManager;

    public ChangePasswordViewModel(Application application, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager) {
        super(application);
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
    }

    /**
     * Static, and takes the view model as an argument. It only resets progress to false and passes
     * on no error detail.
     */
    public static final void onPhoneRequestError(ChangePasswordViewModel model) {
        model.phoneRequestState.setValue(new ResourceState(new InProgressState(false)));
    }

    public static final void onCodeRequestError(ChangePasswordViewModel model) {
        model.codeRequestState.setValue(new ResourceState(new InProgressState(false)));
    }

    public final void requestPhoneCode() {
        // Offline, onNoNetwork runs instead, and phoneRequestState is left unchanged, so no
        // in-progress state appears.
        if (!AppUtils.isNetworkAvailable()) {
            onNoNetwork();
            return;
        }

        // Posted before the request so observers can show progress at once. LiveData.setValue must
        // be called on the main thread, so this method must be too.
        phoneRequestState.setValue(new ResourceState(new InProgressState(true)));

        UserInfo account = commonServiceProxy.getAccount();

        // Phone is used when present and email otherwise. If both are null, checkNotNull throws a
        // NullPointerException before any request is built.
        String phone = account.phone != null ? account.phone : account.email;
        Intrinsics.checkNotNull(phone);
        ContactRequest contactRequest = new ContactRequest(phone);

        Single request = apiProvider.getAuthApi().changePassword(contactRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The success and error actions here use tag 0, while verifyCode uses the tag 1 variants.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new RequestSuccessAction(this, 0),
                new GenreSelectedListener(new RequestErrorAction(this, 0), 20));
        request.subscribe(observer);
        // Read into a local and checked for null. With no container the request still runs, but
        // its observer is not tracked for disposal.
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    public final void verifyCode(String code) {
        if (!AppUtils.isNetworkAvailable()) {
            onNoNetwork();
            return;
        }
        codeRequestState.setValue(new ResourceState(new InProgressState(true)));

        // The password is hashed on the device and only the SHA1 hex digest goes out with the
        // code. For example, an empty field sends the digest of the empty string.
        String sha1Hex = AppUtils.SHA1(String.valueOf(passwordField.get()));
        ChangePassRequest passRequest = new ChangePassRequest(code, sha1Hex);

        // The same pipeline as requestPhoneCode, calling verifyPassword on the auth API with the
        // code and the digest.
        Single changePassword = apiProvider.getAuthApi().verifyPassword(passRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new RequestSuccessAction(this, 1),
                new GenreSelectedListener(new RequestErrorAction(this, 1), 21));
        changePassword.subscribe(observer);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observer);
        }
    }
}
