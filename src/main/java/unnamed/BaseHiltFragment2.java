package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that builds its ThemeHost context wrapper lazily and injects fields when attached;
 * the component comes from a lazily created ComponentManager.
 */
public abstract class BaseHiltFragment2 extends PendingCallbackFragment implements GeneratedComponentOwner {
    public ThemeHost fragmentComponentManager;
    public boolean contextAvailable;
    public volatile ComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag from ensureComponentManager
        // is false; otherwise it returns the ThemeHost, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ThemeHost manager = this.fragmentComponentManager;
        // The ThemeHost is built once, so a later attach must come from the same activity it
        // wraps; a different activity fails this check.
        AppUtils.checkState(
                manager == null
                        || ComponentManager.unwrap(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new ThemeHost(super.getContext(), this);
            // The flag is read from the first context only and is never recomputed.
            contextAvailable = AppUtils2.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Fills the payment fragment's dependencies from the generated component, once.
    public final void injectMembers() {
        // Both onAttach overloads call this, and AndroidX may run both for a single attach, so the
        // flag limits field assignment to once.
        if (!injected) {
            injected = true;
            // Assumes the concrete class is PaymentWebviewFragment; any other subclass throws
            // ClassCastException on the next line.
            PaymentWebviewFragmentInjector injector = (PaymentWebviewFragmentInjector) generatedComponent();
            InjectedWebviewFragment fragment = (PaymentWebviewFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singleton = component.singletonComponent;
            fragment.navigator = (Navigator) singleton.navigatorProvider.get();
            DownloadController downloadController = (DownloadController) singleton.downloadControllerProvider.get();
            fragment.appServices = (AppServices) singleton.appServicesProvider.get();
            fragment.preferences = (AppPreferences) singleton.preferencesProvider.get();
            fragment.offlineStore = (OfflineStore) singleton.offlineStoreProvider.get();
            fragment.userSession = (UserSession) singleton.userSessionProvider.get();
            fragment.settingsStore = (SettingsStore) singleton.settingsStoreProvider.get();
            component.activityComponent.getActivity();
            fragment.eventBus = (AppEventBus) singleton.eventBusProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the ThemeHost as their context.
        return inflater.cloneInContext(new ThemeHost(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile, so a thread that skips the lock still sees a fully built manager;
        // the second check stops two threads from each creating one.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new ComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
