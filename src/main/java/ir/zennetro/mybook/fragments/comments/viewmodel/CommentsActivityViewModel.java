/*
 * Comments-activity view model with no state or behaviour of its own: every dependency Hilt
 * supplies goes straight to BaseViewModel.
 */
package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.BaseViewModel;

@HiltViewModel
public final class CommentsActivityViewModel extends BaseViewModel {
    @javax.inject.Inject
    public CommentsActivityViewModel(Application application, ApiProvider cache, PrivazoAppRepository repository, CommonServiceProxy commonServiceProxy, Prefs prefs) {
        super(application, cache, repository, commonServiceProxy, prefs);
        // These checks run only after super has already received the arguments; application and
        // cache are not checked here.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }
}
