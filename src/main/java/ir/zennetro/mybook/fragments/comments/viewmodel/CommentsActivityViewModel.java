package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;

import unnamed.AppCache;
import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.BaseRepositoryViewModel;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ParameterChecks;

public final class CommentsActivityViewModel extends BaseRepositoryViewModel {
    public CommentsActivityViewModel(Application application, AppCache cache, AppRepository repository, CommonServiceProxy commonServiceProxy, AppPreferences prefs) {
        super(application, cache, repository, commonServiceProxy, prefs);
        // These checks run after super has already received the same arguments. cache is passed on
        // unchecked.
        ParameterChecks.checkNotNull(repository, "repository");
        ParameterChecks.checkNotNull(commonServiceProxy, "commonServiceProxy");
        ParameterChecks.checkNotNull(prefs, "prefs");
    }
}
