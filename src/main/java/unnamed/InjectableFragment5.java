/*
 * Ties a collection fragment to dependency injection. The first attach wraps the host context and
 * assigns the concrete fragment's fields from application-level providers, guarded so this happens
 * once per instance. getContext returns the wrapper, and every layout inflater is cloned around a
 * fresh wrapper. inject only works when the instance is an InjectableFragment5_SearchFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for a fragment whose dependencies are assigned field by field in inject(). It hands out a
 * FragmentContextWrapper that wraps the host context.
 */
public abstract class InjectableFragment5 extends CollectionFragment {

    /**
     * Created by initializeContext on first need and then kept for the fragment's lifetime.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Only assigned alongside the wrapper, so when true the wrapper is non-null and getContext can
     * return it without a host context.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so the Context and Activity attach paths together assign fields once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, or once the host context is gone, this returns null unless the fix flag
        // was set when the wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return viewComponentManager;
    }

    public final void initializeContext() {
        if (viewComponentManager == null) {
            // The wrapper is built only once. Later calls keep the first wrapper even if the host
            // changes, which is why onAttach(Activity) checks the activity.
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext return the new host before the wrapper is
        // built from it.
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater gets a fresh FragmentContextWrapper built around the parent inflater, so inflated
        // views see the wrapped context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewManager = this.viewComponentManager;
        // True on the first attach, or when the existing wrapper belongs to this same activity;
        // any other activity fails the check.
        boolean hasActivity = viewManager == null || FragmentComponentManager.findActivity(viewManager) == activity;
        AppUtils.checkState(hasActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component is this injector and the
            // instance is the search fragment subclass.
            InjectableFragment5_SearchFragment_GeneratedInjector injector = (InjectableFragment5_SearchFragment_GeneratedInjector) generatedComponent();
            InjectableFragment5_SearchFragment fragment = (InjectableFragment5_SearchFragment) this;
            // The fragment component provides the application-level providers used below and the
            // activity component.
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            // Field injection of the concrete fragment's dependencies
            fragment.accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
            DatabaseHelper databaseHelper = (DatabaseHelper) appComponent.databaseHelperProvider.get();
            fragment.appSettings = (AppSettings) appComponent.appSettingsProvider.get();
            fragment.contentRepository = (ContentRepository) appComponent.contentRepositoryProvider.get();
            fragment.purchaseManager = (PurchaseManager) appComponent.purchaseManagerProvider.get();
            fragment.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            fragment.appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            fragmentComponent.activityComponent.provideActivityHelper();
            fragment.eventTracker = (EventTracker) appComponent.eventTrackerProvider.get();
            // This second group fills differently named fields from the same providers. Whether
            // they receive the same instances as the first group depends on each provider's scope.
            fragment.accounts = (AccountRepository) appComponent.accountRepositoryProvider.get();
            fragment.settings = (AppSettings) appComponent.appSettingsProvider.get();
            fragment.database = (DatabaseHelper) appComponent.databaseHelperProvider.get();
            fragment.preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            fragment.tracker = (EventTracker) appComponent.eventTrackerProvider.get();
            fragment.contents = (ContentRepository) appComponent.contentRepositoryProvider.get();
            fragment.collectionRepository = (CollectionRepository) appComponent.collectionRepositoryProvider.get();
        }
    }
}
