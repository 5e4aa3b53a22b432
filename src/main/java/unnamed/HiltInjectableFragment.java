package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class HiltInjectableFragment extends CollectionFragment {
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final SelectionHelper createSelectionHelper() {
        return new DefaultSelectionHelper(4);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        AppUtils.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ThemeActivity theme = (ThemeActivity) this.generatedComponent();
            this.navigator = theme.first.navigatorProvider.get();
            // Resolved for its side effects; the instance itself is not kept here.
            theme.first.analyticsProvider.get();
            bookCoverCache = theme.first.cacheProvider.get();
            appPreferences = theme.first.chProvider.get();
            libraryManager = theme.first.downloadControllerProvider.get();
            contextHolder = theme.first.contextHolderProvider.get();
            settingsStore = theme.first.appPrefsProvider.get();
            theme.second.initialize();
            eventBus = theme.first.eventFlowBusProvider.get();
            this.adapterHolder = theme.first.navigatorProvider.get();
            viewState = theme.first.cacheProvider.get();
            analytics = theme.first.analyticsProvider.get();
            appPrefs = theme.first.appPrefsProvider.get();
            serviceLocator = theme.first.eventFlowBusProvider.get();
        }
    }
}
