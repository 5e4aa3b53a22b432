/*
 * Fragment base that wires Hilt into a fragment. It lazily builds a FragmentComponentManager and
 * wraps the host context in a component context wrapper. It also routes the default view-model
 * factory and layout inflation through Hilt helpers. Each onAttach overload builds the wrapper
 * before running the injection step, and injectionDone makes that step run once per instance.
 * getContext hands out the wrapped context rather than the base one, so views and lookups see the
 * component-aware context.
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

public abstract class InjectableFragment3 extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean isGeneratedComponentCreated;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public InjectableFragment3() {
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists. The locked re-check stops two
        // racing threads from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.isGeneratedComponentCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs once per instance, so later calls keep the first wrapper. The flag captures
        // ContextFlags.isSet on the base context at that moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.isGeneratedComponentCreated = ContextFlags.isSet(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The guard keeps injection to a single run even when both onAttach overloads are invoked.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            // getClass throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a FragmentContextWrapper so inflated views get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // An existing wrapper must resolve to the activity now attaching. Otherwise checkState
        // fails with the message, which rejects a fragment reattached to a different activity.
        StateChecks.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ComponentInjector injector = (ComponentInjector) this.generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }
}
