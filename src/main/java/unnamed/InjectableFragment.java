/*
 * A fragment that fills its dependency fields from a generated component once it is attached, and
 * hands out a wrapped context in place of the base one. Both onAttach overloads first build the
 * wrapper context and then inject, in that order. Flags make repeated attaches skip the work
 * already done. getContext and the layout inflater both go through the component wrapper, so views
 * and callers see the same wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class InjectableFragment extends CollectionFragment {

    /**
     * Set before any field is assigned, so a second attach or a repeated inject call leaves the
     * existing fields untouched.
     */
    public boolean injected = false;
    public ContextWrapper hiltContext;
    /**
     * Stores the result of AppUtils.isFragmentContextFixDisabled. When it is true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextCreated;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast down so that both the singleton component and the
            // activity component can be reached.
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) (BookLinksMarker) generatedComponent();
            DependencyContainer component = fragmentComponent.singletonComponent;
            appComponent = component.appComponentProvider.get();
            component.libraryManagerProvider.get();
            bookCoverCache = component.bookCoverCacheProvider.get();
            appPreferences = component.appPreferencesProvider.get();
            contextHolder = component.contextHolderProvider.get();
            analytics = component.analyticsProvider.get();
            settingsStore = component.settingsStoreProvider.get();
            // The activity component is asked to inject itself before the remaining fields are
            // assigned.
            fragmentComponent.activityComponent.ensureInjected();
            serviceLocator = component.serviceLocatorProvider.get();
            // These later fields reuse the providers already read above, so adapterHolder,
            // viewState and the list fields share providers with appComponent, bookCoverCache,
            // libraryManager and settingsStore.
            adapterHolder = component.appComponentProvider.get();
            viewState = component.bookCoverCacheProvider.get();
            libraryManager = component.libraryManagerProvider.get();
            listSettingsStore = component.settingsStoreProvider.get();
            listServiceLocator = component.serviceLocatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; in every other
        // case the wrapper is created on demand and returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureComponentContext();
        return hiltContext;
    }

    @Override
    public final SelectionHelper createSelectionHelper() {
        return new DefaultSelectionHelper(8);
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and then kept, even if the base context changes afterwards.
        if (this.hiltContext == null) {
            Context superContext = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(superContext, this);
            contextCreated = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection; on later attaches both steps fall through their
        // guards.
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a FragmentContextWrapper, so inflation uses the wrapper rather than the
        // base context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // On a repeated attach, the activity behind the existing wrapper must be the new activity,
        // otherwise checkState fails with this message.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
