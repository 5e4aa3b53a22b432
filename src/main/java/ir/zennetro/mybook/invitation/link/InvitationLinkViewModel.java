package ir.zennetro.mybook.invitation.link;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseViewModel;
import unnamed.InvitationLinkResponse;
import unnamed.InvitationService;
import unnamed.ObserverPair;

/**
 * Holds the invitation link state. linkResponse holds the full response (the page binds it) and
 * showLayout turns true once it arrived. link and shareText are copied from it on demand (copyLink,
 * invite) and become null when there is no data; the fragment copies or shares what they get.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
public final class InvitationLinkViewModel extends BaseViewModel {
    public final MutableLiveData error;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData link;
    public final MutableLiveData<InvitationLinkResponse> linkResponse;
    public final MutableLiveData<Boolean> showLayout;
    public final MutableLiveData message;
    public final PrivazoAppRepository repository;
    public final MutableLiveData shareText;
    /** The configuration the page was last laid out for (the fragment pushes changes here). */
    public final MutableLiveData configuration;
    public CompositeDisposable disposables;

    @Inject
    public InvitationLinkViewModel(Application application, PrivazoAppRepository repository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.loading = new MutableLiveData();
        this.error = new MutableLiveData();
        this.message = new MutableLiveData();
        this.linkResponse = new MutableLiveData();
        this.showLayout = new MutableLiveData(false);
        this.link = new MutableLiveData();
        this.shareText = new MutableLiveData();
        this.configuration = new MutableLiveData();
        this.disposables = new CompositeDisposable();
        // The fetch starts as soon as the view model is created. A retry calls loadLink again.
        loadLink();
    }

    /**
     * Publishes null when linkData has no value yet.
     */
    public final void updateLink() {
        MutableLiveData mutableLiveData = this.link;
        InvitationLinkResponse invitationLinkData = this.linkResponse.getValue();
        mutableLiveData.setValue(invitationLinkData != null ? invitationLinkData.getLink() : null);
    }

    public final void updateShareText() {
        MutableLiveData mutableLiveData = this.shareText;
        InvitationLinkResponse invitationLinkData = this.linkResponse.getValue();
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
        this.loading.setValue(boolean1);
        InvitationService service = ((ApiProviderImpl) this.repository.apiProvider).invitationService.get();
        Intrinsics.checkNotNullExpressionValue(service, "get(...)");
        ObserverPair<InvitationLinkResponse> observerPair = new ObserverPair<>(
                (io.reactivex.functions.Consumer<InvitationLinkResponse>) this::onLinkLoaded,
                (io.reactivex.functions.Consumer<Throwable>) this::onLinkFailed);
        service.getInvitationLink().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerPair);
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(observerPair);
        }
    }

    /** The server's answer: a non-zero status is a failure with the server's message. */
    private void onLinkLoaded(InvitationLinkResponse response) {
        this.loading.setValue(false);
        if (response == null || response.getStatus() != 0) {
            String text = response == null ? null : response.getMessage();
            this.message.setValue(text);
            this.error.setValue(text == null ? "" : text);
            return;
        }
        this.linkResponse.setValue(response);
        this.showLayout.setValue(true);
    }

    private void onLinkFailed(Throwable throwable) {
        this.loading.setValue(false);
        this.error.setValue(throwable.getMessage() == null ? "" : throwable.getMessage());
    }

    /** The invite button: the share text goes to the page, which opens the share sheet. */
    public final void invite() {
        updateShareText();
    }

    /** The copy action: the link goes to the page, which copies it. */
    public final void copyLink() {
        updateLink();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
