/*
 * Injection runs once in onCreate through the lazily built Hilt service component. It fills the
 * three public repository and prefs fields before RemoteViewsService.onCreate runs. Each factory
 * returned on request receives this service, so it can read those fields.
 */
package ir.zennetro.mybook.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * Supplies the list rows of the widget through TextWidgetViewsFactory.
 */
public class TextWidgetService extends RemoteViewsService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    public PrivazoAppRepository bookRepository;
    public BookCoverRepository dataSource;
    public Prefs widgetData;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one component manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set before the injector call, so a repeated injectDependencies call skips injection.
     */
    public boolean injected = false;

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // The service component's inject method sets bookRepository, dataSource and widgetData.
            ((TextWidgetService_GeneratedInjector) generatedComponent()).injectTextWidgetService(this);
        }
        // super.onCreate runs on every call, whether or not injection happened in this call.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectDependencies();
    }

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A new factory is built on each request, and none is cached.
        return new TextWidgetViewsFactory(this, this.getApplicationContext());
    }
}
