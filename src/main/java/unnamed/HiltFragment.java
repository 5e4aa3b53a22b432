/*
 * Supplies Hilt dependency injection to a fragment: the context and layout inflater are wrapped by
 * FragmentComponentManager, the component is created on first use, and inject fills in a
 * RegisterProvider. Both onAttach overloads call initContext before inject. getContext and the
 * default ViewModel factory also go through Hilt's wrappers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Fragment base that wraps its context and layout inflater in FragmentContextWrapper and injects its
 * dependencies once, on the first attach.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first generatedComponent call; volatile, so the unlocked null check sees a
     * fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the cached wrapper even after the base context is
     * null.
     */
    public boolean isContextValid;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and flag.
     */
    public final void initContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            isContextValid = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // on; the first attach passes because the wrapper is still null.
        AppUtils.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !isContextValid) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context wrapped for this fragment rather than returned
        // unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    /**
     * Double-checked locking on componentManagerLock ensures that concurrent first calls create
     * only one manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Assumes the component is a RegisterBottomSheetInjector and this instance is a
            // RegisterBottomSheetFragment; either cast throws otherwise. The flag is set before
            // the lookup, so a failed lookup is not retried.
            RegisterBottomSheetInjector entryPoint = (RegisterBottomSheetInjector) generatedComponent();
            RegisterBottomSheetFragment fragment = ((RegisterBottomSheetFragment) this);
            fragment.registerProvider = (RegisterProvider) ((FragmentComponentImpl) entryPoint)
                    .singletonComponent.registerProviderProvider.get();
        }
    }
}
