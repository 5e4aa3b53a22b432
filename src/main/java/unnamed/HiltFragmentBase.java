/*
 * Base dialog fragment wired for Hilt. It lazily creates one component manager and wraps the
 * attach context so lookups and inflated views see the component. On first attach it copies a
 * dialog dependency and a dialog service from the singleton component into the fragment. Both
 * onAttach overloads set up the wrapper before injecting, and the injected flag limits injection
 * to one run per instance.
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

public abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads from each building a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
    public final void initContextWrapper() {
        // Built only once; contextReady records whether the base context was ready at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = AppUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no ready flag, this returns null instead of
        // wrapping an absent context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }


    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the fields are filled, so an exception during injection is
            // not retried on a later attach.
            injected = true;
            // These casts require this instance to be a PhoneNumberDialogFragment and the
            // component a FragmentComponentImpl; otherwise a ClassCastException is thrown.
            PhoneNumberDialogFragmentInjector injector = (PhoneNumberDialogFragmentInjector) generatedComponent();
            PhoneNumberDialogFragment fragment = (PhoneNumberDialogFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.dialogDependency = singletonComponent.dialogDependencyProvider.get();
            fragment.dialogService = singletonComponent.dialogServiceProvider.get();
        }

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a second attach arrives with an activity other than the one the existing
        // wrapper belongs to.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views inflated for this fragment
        // resolve through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
