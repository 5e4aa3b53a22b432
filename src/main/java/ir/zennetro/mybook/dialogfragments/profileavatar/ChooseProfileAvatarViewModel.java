package ir.zennetro.mybook.dialogfragments.profileavatar;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.ApiProvider;
import unnamed.Avatar;
import unnamed.AvatarListResponse;
import unnamed.DownloadHandler;
import unnamed.CheckInResultCallback;
import unnamed.ProfileDataCallback;
import unnamed.ProfileEditRequest;
import unnamed.ProfileEditResponse;
import unnamed.UserInfo;
import unnamed.WorkerManager;

/**
 * The avatar chooser's data: the avatars the server offers (kept after the first load, which
 * MainActivity makes at start so the sheet opens at once) and setting one as the profile image.
 */
@HiltViewModel
public final class ChooseProfileAvatarViewModel extends AndroidViewModel {
    public final ApiProvider apiProvider;
    public final WorkerManager workerManager;
    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The last loaded list; null before the first answer. */
    public ArrayList<Avatar> avatars;

    @Inject
    public ChooseProfileAvatarViewModel(Application app, ApiRepository apiRepository, DbRepository dbRepository,
                                        ApiProvider apiProvider, WorkerManager workerManager, DownloadHandler downloadHandler,
                                        BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs) {
        super(app);
        this.apiProvider = apiProvider;
        this.workerManager = workerManager;
        this.commonServiceProxy = commonServiceProxy;
        this.prefs = prefs;
    }

    /** The avatars: at once when loaded before, else from the server (onComplete is not used). */
    public void loadAvatars(ProfileDataCallback callback, Object onComplete) {
        if (avatars != null) {
            callback.onGetAvatarsSuccess(avatars);
            return;
        }
        disposables.add(apiProvider.getAuthApi().avatars(new ProfileEditRequest(commonServiceProxy.getSession()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response == null || !response.isSuccess() || response.data == null) {
                        return;
                    }
                    ArrayList<Avatar> list = new ArrayList<>();
                    for (AvatarListResponse.Item item : response.data.avatars) {
                        list.add(new Avatar(item.id, item.name == null ? "" : item.name, item.imageUrl == null ? "" : item.imageUrl));
                    }
                    avatars = list;
                    callback.onGetAvatarsSuccess(list);
                }, error -> {
                    // no list: the sheet shows its retry state
                }));
    }

    /** Sets the avatar as the profile image; the stored account gets the new image address. */
    public void setAvatar(Avatar avatar, CheckInResultCallback<ProfileEditResponse> callback) {
        ProfileEditRequest request = new ProfileEditRequest(commonServiceProxy.getSession());
        request.avatarId = avatar.getId();
        disposables.add(apiProvider.getAuthApi().setAvatar(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response == null || !response.isSuccess()) {
                        callback.onError(response == null ? null : response.message);
                        return;
                    }
                    String image = response.data != null && response.data.profileImageUri != null
                            ? response.data.profileImageUri : avatar.getImageUrl();
                    synchronized (commonServiceProxy) {
                        UserInfo user = commonServiceProxy.getAccount();
                        if (user != null) {
                            user.profileImageUri = image;
                            commonServiceProxy.setAccount(user);
                        }
                    }
                    callback.onResult(response.data == null ? new ProfileEditResponse() : response.data);
                }, error -> callback.onError(null)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
