/*
 * Holds state that must survive a rebuild of the fragment's view: rootView keeps the built web
 * view root, and resultLiveData carries results that the fragment observes. The constructor keeps
 * the injected services and creates the LiveData, and rootView stays null until the fragment's
 * first view build.
 */
package ir.privazo.register.webView;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.WorkerManager;
import unnamed.ApiProvider;
import unnamed.ViewModelBase;

public final class RegisterWebViewViewModel extends ViewModelBase {

    public final Application application;
    public final ApiProvider apiProvider;
    public final CommonServiceProxy commonServiceProxy;
    public final WorkerManager workerManager;
    public final ApiRepository settingsStore;
    /**
     * Null until the fragment sets it; compared with the current binding root to decide whether
     * the view must be built again.
     */
    public ObservableField rootView;
    public final MutableLiveData resultLiveData;

    public RegisterWebViewViewModel(Application application, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager, ApiRepository settingsStore) {
        super(application);

        this.application = application;
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
        this.settingsStore = settingsStore;
        this.resultLiveData = new MutableLiveData<>();
    }
}
