/*
 * Base fragment that lazily builds a FragmentComponentManager, wraps the fragment's context with
 * it and injects dependencies into the concrete BookListFragment on attach. Both onAttach
 * overloads run the same sequence: the parent attach, then context wrapping, then injection.
 * Injection is guarded so it runs at most once per instance. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so anything resolved through them sees the component. The Activity
 * overload also checks that a repeated attach targets the same activity as before.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public abstract class BaseHiltFragment4 extends PaginatedListFragment implements GeneratedComponentManager<Object> {
    public boolean fallbackContextEnabled;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock in the common case, and the second check inside the lock
        // ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and reused on later attaches; the Activity onAttach check
        // compares against this stored wrapper.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is read together with the first wrapper creation, so getContext's fallback
            // decision is fixed from then on.
            this.fallbackContextEnabled = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (this.injected)
            return;
        this.injected = true;

        // The component is cast to FragmentInjector and DependencyProvider, and the fragment to
        // BookListFragment. A subclass or component of any other type fails here with
        // ClassCastException.
        FragmentInjector injector = (FragmentInjector) this.generatedComponent();
        BookListFragment fragment = (BookListFragment) this;
        DependencyProvider provider = (DependencyProvider) injector;
        AppComponentImpl container = provider.dependencyFirstClassContainer;
        fragment.activityNavigator = (ActivityNavigator2) container.activityNavigatorProvider.get();
        BookDownloadController downloadController = (BookDownloadController) container.bookDownloadControllerProvider.get();
        fragment.bookCoverCache = (BookCoverCache) container.bookCoverCacheProvider.get();
        fragment.appPreferences = (AppPreferences) container.appPreferencesProvider.get();
        fragment.contextHolder = (ContextHolder) container.contextHolderProvider.get();
        fragment.analytics = (Analytics) container.analyticsProvider.get();
        fragment.appPrefs = (AppPrefs) container.appPrefsProvider.get();
        provider.activityComponent.provide();
        fragment.eventFlowBus = (EventFlowBus) container.eventFlowBusProvider.get();
        fragment.settings = (AppPrefs) container.appPrefsProvider.get();
    }


    @Override
    public Context getContext() {
        // Returns the wrapper while a base context exists. When the base context is null, as when
        // the fragment is not attached, the wrapper is returned only if the fallback flag was set;
        // otherwise the result is null.
        if (super.getContext() != null || fallbackContextEnabled) {
            initializeComponentContext();
            return componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to DefaultViewModelFactories.getFragmentFactory as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware context wrapper, so views inflated for
        // this fragment resolve through the component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public void onAttach(Activity ctx) {
        super.onAttach(ctx);
        ContextWrapper host = this.componentContext;

        // findActivity unwraps the stored wrapper. A second attach to a different activity fails
        // checkState with the message below.
        AppUtils.checkState(host == null || FragmentComponentManager.findActivity(host) == ctx,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
