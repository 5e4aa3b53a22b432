package ir.zennetro.mybook.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.AppRepositoryHooks;
import unnamed.BookCoverDataRepository;
import unnamed.BookWidgetFactory;
import unnamed.CustomAppSharedPrefs;
import unnamed.DependencyContainer;
import unnamed.dk4;
import unnamed.GeneratedComponentOwner;
import unnamed.ServiceComponentEntryPoint;
import unnamed.ServiceComponentImpl;

/**
 * Supplies the list rows of the widget through BookWidgetFactory.
 */
public class TextWidgetService extends RemoteViewsService implements GeneratedComponentOwner {
    public volatile dk4 componentManager;
    public final Object componentLock = new Object();

    public AppRepositoryHooks bookRepository;
    public BookCoverDataRepository dataSource;
    public CustomAppSharedPrefs widgetData;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one dk4 is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dk4(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    /**
     * The fields are filled once per service instance, and the base onCreate runs afterwards on
     * every call.
     */
    public final void injectDependencies() {
        if (!injected) {
            // The flag is set before the providers are read, so a second call never injects again.
            injected = true;
            DependencyContainer container = ((ServiceComponentImpl) (ServiceComponentEntryPoint) generatedComponent()).dependencyContainer;
            bookRepository = (AppRepositoryHooks) container.appRepositoryHooksProvider.get();
            dataSource = (BookCoverDataRepository) container.bookCoverDataRepositoryProvider.get();
            widgetData = (CustomAppSharedPrefs) container.customAppSharedPrefsProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectDependencies();
    }

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each request gets a new factory bound to this service.
        return new BookWidgetFactory(this, this.getApplicationContext());
    }
}
