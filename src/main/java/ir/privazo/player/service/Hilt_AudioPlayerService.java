package ir.privazo.player.service;

import android.app.Application;
import android.app.Service;

import unnamed.Analytics;
import unnamed.ActivityNavigator2;
import unnamed.AppHelpers;
import unnamed.AppPreferences;
import unnamed.AudioPlayerServiceInjector;
import unnamed.BookCoverCache;
import unnamed.BookDownloadController;
import unnamed.CountdownTimerHolder;
import unnamed.DependencyContainer;
import unnamed.EventFlowBus;
import unnamed.GeneratedComponentOwner;
import unnamed.NetworkModule;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceComponentImpl;

public abstract class Hilt_AudioPlayerService extends Service implements GeneratedComponentOwner {
    public volatile ServiceComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation: the volatile field lets other threads see the holder once
        // it is published, and only one holder is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before the fields are filled, so a second onCreate on the same instance
        // never injects again.
        if (!injected) {
            injected = true;
            // These casts require the component to be a ServiceComponentImpl and this to be an
            // AudioPlayerService, or they throw ClassCastException.
            AudioPlayerServiceInjector injector = (AudioPlayerServiceInjector) generatedComponent();
            AudioPlayerService service = (AudioPlayerService) this;
            DependencyContainer component = ((ServiceComponentImpl) injector).singletonComponent;
            service.downloadController = (BookDownloadController) component.downloadControllerProvider.get();
            service.appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            service.navigator = (ActivityNavigator2) component.navigatorProvider.get();
            service.serviceHelper = component.createServiceHelper();
            BookCoverCache bookCoverCache = (BookCoverCache) component.bookCoverCacheProvider.get();
            service.networkModule = (NetworkModule) component.networkModuleProvider.get();
            Application application = AppHelpers.getApplication(component.applicationContextModule);
            // getClass() serves only as a null check on the module.
            component.analyticsModule.getClass();
            // Analytics and the timer holder are built fresh for each service, not taken from a
            // provider.
            service.analytics = new Analytics(application);
            service.countdownTimerHolder = new CountdownTimerHolder();
            service.eventFlowBus = (EventFlowBus) component.eventFlowBusProvider.get();
        }
        // All dependencies are assigned before Service.onCreate runs.
        super.onCreate();
    }
}
