package ir.zennetro.mybook.readingtime.service;

import android.app.Application;
import android.app.Service;

import unnamed.ComponentManager;
import unnamed.DependencyContainer;
import unnamed.EventFlowBus;
import unnamed.GeneratedComponentOwner;
import unnamed.NetworkModule;
import unnamed.NotificationExhibitor;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentImpl;

/**
 * Base for ReminderAlarmService that injects its fields before the service starts. onCreate casts
 * this to ReminderAlarmService, so that must be the only subclass.
 */
public abstract class Hilt_ReminderAlarmService extends Service implements GeneratedComponentOwner {

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second null check under the lock ensures only one ComponentManager is created
                // when threads race past the first check. The volatile field makes the finished
                // instance visible to other threads.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Fields are assigned only once per instance, even if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            DependencyContainer dependencyContainer = (DependencyContainer) ((ServiceComponentImpl) ((ServiceComponent) generatedComponent())).dependencies;
            ((ReminderAlarmService) this).notificationExhibitor = new NotificationExhibitor(NetworkModule.provideApplication(dependencyContainer.applicationModule));
            ((ReminderAlarmService) this).dbRepository = dependencyContainer.createRepository();
            ((ReminderAlarmService) this).eventFlowBus = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
        }
        // Injection happens before super.onCreate, so the fields are set by the time base startup
        // runs.
        super.onCreate();
    }
}
