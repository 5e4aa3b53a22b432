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

import unnamed.ApiProvider;
import unnamed.AvatarApi;
import unnamed.AvatarsConsumer;
import unnamed.BaseBookDownloader;
import unnamed.BaseViewModel;
import unnamed.Call2;
import unnamed.CompletionCallback;
import unnamed.DownloadNetworkPolicy;
import unnamed.Intrinsics;
import unnamed.IoScheduler;
import unnamed.MainThreadScheduler;
import unnamed.ObserverPair;
import unnamed.ProfileDataCallback;
import unnamed.WorkerManager;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class ChooseProfileAvatarViewModel extends BaseViewModel {
    public final ApiProvider apiProvider;
    public final WorkerManager workerManager;
    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;
    /**
     * Holds the subscription from the most recent loadAvatars call. Each call overwrites it, so
     * only the latest subscription is kept here.
     */
    public ObserverPair avatarsDisposable;
    public ObserverPair downloadDisposable;



    @Inject
    public ChooseProfileAvatarViewModel(Application app, ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider, WorkerManager workerManager, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs) {
        // Java requires super(app) to run first, so a null app reaches the base constructor before
        // the checks below can reject it.
        super(app);
        // Each check throws at once for a null argument, naming the parameter.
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
        // implementation throws ClassCastException here.
        Object avatarApi = ((ApiProviderImpl) apiProvider).avatarApiService.get();
        // A null from the avatar service provider fails here instead of later inside the fetch.
        Intrinsics.checkNotNullExpressionValue(avatarApi, "get(...)");
        Call2 allBookList = ((AvatarApi) avatarApi).fetchAvatar()
           .map(new DownloadNetworkPolicy(5))
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainThreadScheduler.mainThread());
                
        // Unlike callback, onComplete is passed on without a null check.
        AvatarsConsumer onSuccess = new AvatarsConsumer(this,callback, onComplete);
        ObserverPair subscribe = new ObserverPair(onSuccess, new DownloadNetworkPolicy(6));
        allBookList.subscribe(subscribe);
        this.avatarsDisposable = subscribe;

        
    }



}
