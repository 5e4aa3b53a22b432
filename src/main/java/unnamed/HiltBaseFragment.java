/*
 * Gives an injectable dialog fragment its Hilt component and context. The component manager is
 * created lazily, and FragmentComponentManager wraps the fragment's context and layout inflater.
 * On attach, the wrapper is built and dependencies are injected. Either onAttach overload may run,
 * and the androidx Fragment calls onAttach(Activity) from onAttach(Context). The null check in
 * initComponentContext and the injectionDone flag keep building the wrapper and injecting to a
 * single pass.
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

public abstract class HiltBaseFragment extends BaseDialogFragment implements GeneratedComponentManager<Object>
{
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public ContextWrapper componentManager;
    public boolean injected;
    @Override public final Context getContext() {
        // Before attach, with no parent context and injected still false, this reports no context
        // instead of building a wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    public final void initComponentContext() {
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            // injected takes whatever AppUtils reports for the parent context, and it decides
            // whether getContext goes on without a parent context.
            injected = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            // This casts this fragment to UpdateDownloadDialog, so any other subclass fails here
            // with ClassCastException. The three fields are filled from the singleton component's
            // providers.
            UpdateDownloadDialogInjector injector = (UpdateDownloadDialogInjector) generatedComponent();
            UpdateDownloadDialog dialog = (UpdateDownloadDialog) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            dialog.updateRepository = (UpdateRepository) singletonComponent.updateRepositoryProvider.get();
            dialog.downloadService = (DownloadService) singletonComponent.downloadServiceProvider.get();
            dialog.storageManager = (StorageManager) singletonComponent.storageManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the component context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper cm = componentManager;
        // A second attach may only come from the same activity that the existing wrapper was built
        // for.
        AppUtils.checkState(
                cm == null || FragmentComponentManager.findActivity(cm) == context,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

}
