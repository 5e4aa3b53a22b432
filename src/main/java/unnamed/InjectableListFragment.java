/*
 * Provides Hilt wiring for a list fragment. There is one lazily built FragmentComponentManager, a
 * FragmentContextWrapper context created on first attach, wrapped inflaters and Hilt's default
 * ViewModel factory. On the first attach it builds the component and casts it to FragmentInjector,
 * and casts this to SearchDialogFragment, without assigning any fields. Either cast throws if the
 * component or the subclass does not match. Here the injected field stores the context-fix flag
 * that getContext checks, while injectedFlag guards the once-per-instance attach step.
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

/**
 * Fragment base with a lazily built component and a FragmentContextWrapper-wrapped context; attaching assigns
 * no fields.
 */
public abstract class InjectableListFragment extends BaseListFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * The wrapped context returned by getContext, created from the first attached context.
     */
    public ContextWrapper componentManager;
    /**
     * Stores isFragmentContextFixDisabled for the first attached context; getContext reads it to
     * decide whether to return the wrapper when super.getContext() is null.
     */
    public boolean injected;
    /**
     * Set on the first attach so the component lookup in either onAttach runs at most once.
     */
    public boolean injectedFlag = false;

    public InjectableListFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the lock allow only one
        // FragmentComponentManager.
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
        // With no host context and the flag false, null is returned instead of wrapping a null
        // context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone bound to a FragmentContextWrapper so inflated views see the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is
        // created.
        super.onAttach(context);
        ensureComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this;
            // getClass() throws a NullPointerException if generatedComponent returned null, so a
            // missing component fails at attach.
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws with this message if the fragment is attached to an activity other than the one
        // its existing wrapper was built on.
        AppUtils.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this;
            fragmentInjector.getClass();
        }
    }
}
