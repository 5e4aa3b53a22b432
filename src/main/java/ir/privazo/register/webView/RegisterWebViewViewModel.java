package ir.privazo.register.webView;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import unnamed.AppPreferences;
import unnamed.Analytics;
import unnamed.ApiProvider;
import unnamed.ApiRepositoryImpl;
import unnamed.ViewModelBase;

/**
 * Outlives the fragment's views. It holds the built root view and the result stream the fragment
 * observes.
 */
public final class RegisterWebViewViewModel extends ViewModelBase {

    public final Application application;
    public final ApiProvider apiProvider;
    public final AppPreferences commonServiceProxy;
    public final Analytics workerManager;
    public final ApiRepositoryImpl settingsStore;
    /**
     * Null until the fragment first builds its view; the fragment treats null as not yet built.
     */
    public ObservableField rootView;
    public final MutableLiveData resultLiveData;

    public RegisterWebViewViewModel(Application application, ApiProvider apiProvider, AppPreferences commonServiceProxy, Analytics workerManager, ApiRepositoryImpl settingsStore) {
        super(application);

        this.application = application;
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
        this.settingsStore = settingsStore;
        this.resultLiveData = new MutableLiveData<>();
    }
}
