package ir.privazo.register;

import android.app.Application;

import unnamed.ActivityNavigator2;
import unnamed.ApiProvider;
import unnamed.AppPreferences;
import unnamed.AppPrefs;
import unnamed.BaseViewModel;

/**
 * Holds no state of its own. The five dependencies are passed to BaseViewModel unchanged and in
 * the same order.
 */
public final class RegisterActivityViewModel extends BaseViewModel {

    public RegisterActivityViewModel(
            Application application,
            ApiProvider apiProvider,
            ActivityNavigator2 navigator,
            AppPreferences appPrefs2,
            AppPrefs appPrefs3 ) {
        super(application,apiProvider,navigator,appPrefs2,appPrefs3);
    }

}
