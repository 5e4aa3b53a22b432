/*
 * Backs an avatar picker with two RxJava flows that do their network work on the io scheduler and
 * deliver results on the Android main thread. loadAvatars takes the avatar service from the
 * concrete ApiProviderImpl, maps its stream through DownloadNetworkPolicy(5), and feeds an
 * ObserverPair built from an AvatarsConsumer and DownloadNetworkPolicy(6). setAvatar posts a
 * ProfileEditRequest built from the current session and, on success, writes the new image address
 * into the stored account. Both flows register their subscriptions in one CompositeDisposable,
 * which onCleared clears.
 */
package ir.zennetro.mybook.dialogfragments.profileavatar;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.AvatarService;
import unnamed.AvatarsConsumer;
import unnamed.BaseViewModel;
import io.reactivex.Observable;
import unnamed.CompletionCallback;
import unnamed.DownloadNetworkPolicy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ObserverPair;
import unnamed.ProfileDataCallback;
import unnamed.WorkerManager;
import unnamed.Avatar;
import unnamed.ProfileEditRequest;
import unnamed.ProfileEditResponse;
import unnamed.UserInfo;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class ChooseProfileAvatarViewModel extends BaseViewModel {
    public final ApiProvider apiProvider;
    public final WorkerManager workerManager;
    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;
    public ObserverPair avatarsDisposable;
    public ObserverPair downloadDisposable;



    /**
     * Every parameter is null-checked, and each failure is a NullPointerException naming that
     * parameter. Only apiProvider, workerManager, commonServiceProxy and prefs are kept in fields.
     */
    @Inject
    public ChooseProfileAvatarViewModel(Application app, ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider, WorkerManager workerManager, unnamed.DownloadHandler downloadHandler, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(workerManager, "workerManager");
        Intrinsics.checkNotNullParameter(downloadHandler, "downloadHandler");
        Intrinsics.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.apiProvider = apiProvider;
        this.workerManager = workerManager;
        this.commonServiceProxy = commonServiceProxy;
        this.prefs = prefs;
    }

    // Fetches the avatars off the main thread and hands the result to the callback on the main thread.
    public final void loadAvatars(ProfileDataCallback callback, CompletionCallback onComplete) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        new ArrayList<>();
        // The cast requires apiProvider to be an ApiProviderImpl at runtime; any other ApiProvider
        // makes this throw ClassCastException. The following check fails fast if the service value
        // is null.
        Object avatarApi = ((ApiProviderImpl) apiProvider).avatarService.get();
        Intrinsics.checkNotNullExpressionValue(avatarApi, "get(...)");
        Observable allBookList = ((AvatarService) avatarApi).getAvatars()
           .map(new DownloadNetworkPolicy(5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
                
        AvatarsConsumer onSuccess = new AvatarsConsumer(this,callback, onComplete);
        ObserverPair subscribe = new ObserverPair(onSuccess, new DownloadNetworkPolicy(6));
        // doOnSubscribe puts the upstream Disposable into disposables when subscription starts, so
        // onCleared can stop a load still in flight.
        allBookList.doOnSubscribe(d -> disposables.add((Disposable) d)).subscribe(subscribe);
        // Only the latest observer is referenced here. Calling loadAvatars again replaces it,
        // while the earlier subscription stays tracked in disposables.
        this.avatarsDisposable = subscribe;

        
    }

    /**
     * Field initializers run during construction, so this set exists before any method can use it,
     * even though it is declared after loadAvatars.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Sets the avatar as the profile image; the stored account gets the new image address. */
    public void setAvatar(Avatar avatar, retrofit.Callback<ProfileEditResponse> callback) {
        ProfileEditRequest request = new ProfileEditRequest(commonServiceProxy.getSession());
        request.avatarId = avatar.getId();
        // The subscription goes straight into disposables. A stream error reaches callback.failure
        // as an IllegalStateException with no message.
        disposables.add(apiProvider.getAuthApi().setAvatar(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response, or one whose isSuccess is false, ends here with a failure
                    // that carries the response's message (null when the response itself is null).
                    // The stored account is left untouched.
                    if (response == null || !response.isSuccess()) {
                        callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(response == null ? null : response.message)));
                        return;
                    }
                    // Prefers the server's profileImageUri. If response.data or that field is
                    // null, the chosen avatar's own image URL is stored instead.
                    String image = response.data != null && response.data.profileImageUri != null
                            ? response.data.profileImageUri : avatar.getImageUrl();
                    // Locking on the proxy makes the get, modify and set of the account atomic
                    // with respect to other code that synchronizes on the same proxy object.
                    synchronized (commonServiceProxy) {
                        UserInfo user = commonServiceProxy.getAccount();
                        // With no stored account nothing is written, but success is still reported
                        // below.
                        if (user != null) {
                            user.profileImageUri = image;
                            commonServiceProxy.setAccount(user);
                        }
                    }
                    // An empty ProfileEditResponse stands in when response.data is null, so
                    // callback.success never gets null from this path. The second argument is
                    // always null.
                    callback.success(response.data == null ? new ProfileEditResponse() : response.data, null);
                }, error -> callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException((String) null)))));
    }

    @Override
    protected void onCleared() {
        // clear disposes every tracked subscription, including avatar loads and updates still
        // running, and leaves the set usable.
        disposables.clear();
        super.onCleared();
    }
}
