package ir.privazo.register;

import android.app.Application;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.ApiProvider;
import unnamed.BaseViewModel;

/**
 * The register activity's view model: no state of its own; the dependencies go to BaseViewModel
 * as the Hilt graph passes them.
 */
public final class RegisterActivityViewModel extends BaseViewModel {

    public RegisterActivityViewModel(Application application, ApiProvider apiProvider,
                                     PrivazoAppRepository repository, CommonServiceProxy commonServiceProxy,
                                     Prefs prefs) {
        super(application, apiProvider, repository, commonServiceProxy, prefs);
    }
}
