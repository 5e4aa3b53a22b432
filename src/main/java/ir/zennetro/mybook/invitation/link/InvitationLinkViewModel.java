package ir.zennetro.mybook.invitation.link;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.Call2;
import unnamed.InvitationLinkData;
import unnamed.IoScheduler;
import unnamed.MainThreadScheduler;
import unnamed.MultiTypeListener;
import unnamed.ObserverPair;
import unnamed.ResultHandler;
import unnamed.ma3;
import unnamed.zz0;

/**
 * Holds the invitation link state. linkData holds the full response. link and shareText are copied
 * from it on demand and become null when there is no data.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class InvitationLinkViewModel extends BaseViewModel {
    public final MutableLiveData error;
    public final MutableLiveData isLoading;
    public final MutableLiveData link;
    public final MutableLiveData linkData;
    public final MutableLiveData message;
    public final PrivazoAppRepository repository;
    public final MutableLiveData shareText;

    @Inject
    public InvitationLinkViewModel(Application application, PrivazoAppRepository repository) {
        ma3.m(application, "application");
        ma3.m(repository, "repository");
        super(application);
        this.repository = repository;
        this.isLoading = new MutableLiveData();
        this.error = new MutableLiveData();
        this.message = new MutableLiveData();
        this.linkData = new MutableLiveData();
        this.link = new MutableLiveData();
        this.shareText = new MutableLiveData();
        this.disposables = new zz0();
        // The fetch starts as soon as the view model is created. A retry calls loadLink again.
        loadLink();
    }

    /**
     * Publishes null when linkData has no value yet.
     */
    public final void updateLink() {
        MutableLiveData mutableLiveData = this.link;
        InvitationLinkData invitationLinkData = (InvitationLinkData) this.linkData.getValue();
        mutableLiveData.setValue(invitationLinkData != null ? invitationLinkData.getLink() : null);
    }

    public final void updateShareText() {
        MutableLiveData mutableLiveData = this.shareText;
        InvitationLinkData invitationLinkData = (InvitationLinkData) this.linkData.getValue();
        mutableLiveData.setValue(invitationLinkData != null ? invitationLinkData.getShareText() : null);
    }

    /**
     * Must be called on the main thread, because it calls setValue directly. The request runs on
     * the IO scheduler and its results arrive on the main thread. The subscription is kept in
     * disposables.
     */
    public final void loadLink() {
        Boolean boolean1 = true;
        // isLoading is set before the request starts, so the UI shows loading even if the result
        // arrives immediately.
        this.isLoading.setValue(boolean1);
        Object obj = ((ApiProviderImpl) this.repository.apiProvider).apiServiceProvider.get();
        ma3.l(obj, "get(...)");
        Call2 call2D = ((ApiService) obj).getInvitationLink().g(IoScheduler.c).d(MainThreadScheduler.a());
        final int i = 1;
        MultiTypeListener multiTypeListener = new MultiTypeListener(new ResultHandler(this, i), 11);
        final int i2 = 0;
        ObserverPair observerPair = new ObserverPair(multiTypeListener, new MultiTypeListener(new ResultHandler(this, i2), 12));
        call2D.e(observerPair);
        zz0 disposables = this.disposables;
        if (disposables != null) {
            disposables.a(observerPair);
        }
    }
}
