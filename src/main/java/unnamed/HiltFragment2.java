/*
 * Fragment base that wires Hilt injection into attachment: either onAttach overload first builds
 * the fragment context wrapper, then injects once. injectComponent gets the component through
 * generatedComponent, which creates a single FragmentComponentManager on demand. It then casts the
 * component to ComponentHolder and copies two providers' values into AddEmailDialog fields, so the
 * instance must be an AddEmailDialog. getContext and onGetLayoutInflater hand out the wrapped
 * context rather than the raw host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment2 extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and never cleared here, so a later attach reuses the wrapper built
     * from the first context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set from AppUtils.isFragmentContextFixDisabled when the wrapper is built. When true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers all share one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();
        injectComponent();
    }

    @Deprecated
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A repeated attach passes only with the same activity the wrapper was built from. A first
        // attach passes because the wrapper is still null.
        AppUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned as for a detached fragment.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned with a FragmentContextWrapper so views inflated by this fragment see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily initializes the context wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectComponent() {
        // Guard against being called multiple times.
        if (!injected) {
            injected = true;
            // The component must be a ComponentHolder; its first field supplies the providers read
            // for presenter and appContext.
            var x = ((ComponentHolder) generatedComponent());
            ((AddEmailDialog) this).presenter = x.first.appComponentProvider.get();
            ((AddEmailDialog) this).appContext = x.first.eventFlowBusProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so view models built through it go through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
