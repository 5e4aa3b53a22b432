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

import ir.privazo.generics.base.MservicesActivity;

/**
 * Fragment base that builds its FragmentContextWrapper lazily and injects fields when attached;
 * the component comes from a lazily created FragmentComponentManager.
 */
public abstract class BaseHiltFragment2 extends PendingCallbackFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentComponentManager;
    public boolean contextAvailable;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag from ensureComponentManager
        // is false; otherwise it returns the FragmentContextWrapper, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.fragmentComponentManager;
        // The FragmentContextWrapper is built once, so a later attach must come from the same activity it
        // wraps; a different activity fails this check.
        AppUtils.checkState(
                manager == null
                        || FragmentComponentManager.findActivity(manager) == activity,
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
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the first context only and is never recomputed.
            contextAvailable = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Fills the payment fragment's dependencies, once.
    public final void injectMembers() {
        // Both onAttach overloads call this, and AndroidX may run both for a single attach, so the
        // flag limits field assignment to once.
        if (!injected) {
            injected = true;
            // The fragment has no injector of its own in the Hilt graph: it takes the singletons
            // that the hosting activity's component injected there.
            // Assumes the concrete class is PaymentWebviewFragment; any other subclass throws
            // ClassCastException on the next line.
            PaymentWebviewFragment fragment = (PaymentWebviewFragment) this;
            MservicesActivity host = (MservicesActivity) FragmentComponentManager.findActivity(super.getContext());
            fragment.repository = host.repository;
            fragment.userPrefs = host.commonServiceProxy;
            fragment.loanCounter = host.prefs;
            fragment.eventBus = host.eventFlowBus;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the FragmentContextWrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile, so a thread that skips the lock still sees a fully built manager;
        // the second check stops two threads from each creating one.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
