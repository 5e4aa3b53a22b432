/*
 * Provides Hilt wiring for a fragment. generatedComponent builds one FragmentComponentManager on
 * first use, getContext and onGetLayoutInflater hand out FragmentContextWrapper-wrapped contexts,
 * and the default ViewModel factory comes from Hilt's fragment factory. Each onAttach overload
 * calls super, creates the context wrapper once, then calls inject. inject casts the component to
 * a dependency container and assigns CheckInMapFragment's fields from its providers. Because
 * inject casts this to CheckInMapFragment, only that subclass can attach without a
 * ClassCastException. The injected flag limits field assignment to once per instance, even if both
 * onAttach overloads run.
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

/**
 * Fragment base that builds its component lazily, wraps context and inflater in FragmentContextWrapper, and
 * injects CheckInMapFragment fields on attach.
 */
public abstract class InjectableFragment2 extends BaseFragment2 implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so if an assignment throws, inject is not attempted again.
     */
    public boolean injected = false;
    /**
     * The wrapped context returned by getContext. It is created once from the first attached
     * context and then reused.
     */
    public ContextWrapper componentManager;
    /**
     * Holds isFragmentContextFixDisabled for the first attached context; when true, getContext
     * still returns the wrapper after super.getContext() becomes null.
     */
    public boolean needsContext;

    public InjectableFragment2() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock ensure only one
        // FragmentComponentManager is ever built, even if threads race.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null; unless needsContext is set, null is returned
        // instead of building a FragmentContextWrapper around a null context.
        if (super.getContext() == null && !needsContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only alongside the first wrapper creation, so it reflects the first
            // attached context.
            needsContext = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in as the delegate for Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone bound to a FragmentContextWrapper so inflated views see the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The same component object is cast to both ComponentContainerHolder and ConfigPair,
            // so it must implement both.
            ComponentContainerHolder componentContainerHolder = (ComponentContainerHolder) generatedComponent();
            CheckInMapFragment checkInMapFragment = (CheckInMapFragment) this;
            ConfigPair configPair = (ConfigPair) componentContainerHolder;
            DependencyContainer dependencyContainer = configPair.first;
            checkInMapFragment.analytics = (Analytics) dependencyContainer.analyticsProvider.get();
            AppPrefs appPrefs = (AppPrefs) dependencyContainer.appPrefsProvider.get();
            checkInMapFragment.appPreferences = (AppPreferences) dependencyContainer.appPreferencesProvider.get();
            checkInMapFragment.bookCoverCache = (BookCoverCache) dependencyContainer.bookCoverCacheProvider.get();
            checkInMapFragment.bookDownloadController = (BookDownloadController) dependencyContainer.bookDownloadControllerProvider.get();
            checkInMapFragment.activityNavigator = (ActivityNavigator2) dependencyContainer.activityNavigatorProvider.get();
            checkInMapFragment.eventFlowBus = (EventFlowBus) dependencyContainer.eventFlowBusProvider.get();
            configPair.second.provide();
            // contextHolder and screenContextHolder are both filled from the same provider;
            // whether they share one instance depends on that provider's scope.
            checkInMapFragment.contextHolder = (ContextHolder) dependencyContainer.contextHolderProvider.get();
            checkInMapFragment.screenContextHolder = (ContextHolder) dependencyContainer.contextHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before
        // ensureComponentManager wraps it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails if the fragment is attached again to an activity other than the one the existing
        // FragmentContextWrapper wraps.
        AppUtils.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
