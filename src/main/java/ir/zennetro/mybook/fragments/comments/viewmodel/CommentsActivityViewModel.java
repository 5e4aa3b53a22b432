package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.ApiProvider;
import unnamed.BaseViewModel;

/** The comments activity's view model (no state of its own). */
@HiltViewModel
public final class CommentsActivityViewModel extends BaseViewModel {
    @javax.inject.Inject
    public CommentsActivityViewModel(Application application, ApiProvider apiProvider, PrivazoAppRepository repository,
                                     CommonServiceProxy commonServiceProxy, Prefs prefs) {
        super(application, apiProvider, repository, commonServiceProxy, prefs);
    }
}
