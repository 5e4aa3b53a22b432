/*
 * Abstract fragment base that builds a Hilt fragment component lazily, wraps the host context in a
 * component-aware wrapper and injects fields once it is attached. Both onAttach overloads call
 * initContext before injectIfNecessary, so the wrapper exists before injection reads the
 * component. getContext and onGetLayoutInflater hand out wrapped contexts, and the component
 * manager is created under componentLock on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ir.privazo.register.changePass.ChangePasswordFragment;

/**
 * Base fragment that wraps its context in a FragmentContextWrapper and injects dependencies on attach.
 */
public abstract class BaseHiltFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    public boolean injected;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Before attachment, when the parent has no context and the injected flag is still false,
        // null is returned instead of building a wrapper around a missing context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent inflater is cloned onto a FragmentContextWrapper so that inflated views use the wrapped
        // context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;

        // A second attach passes this check only when the existing wrapper resolves to the same
        // activity.
        AppUtils.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");

        initContext();
        injectIfNecessary();
    }

    public final void initContext() {
        // The wrapper is built only once, and later calls keep it. The injected flag is set from
        // the parent context at the same moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            injected = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once
    public final void injectIfNecessary() {
        if (!injectionDone) {
            injectionDone = true;
            // The component is cast to its implementation type so that the singleton provider can
            // be read directly to fill appPrefs.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ((ChangePasswordFragment) this).appPrefs =
                    (AppPrefs) ((FragmentComponentImpl) component).singletonComponent.appPrefsProvider.get();
        }
    }

    public boolean injectionDone = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.create(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked first check see a fully
        // built manager, and the locked second check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
