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
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

/**
 * A fragment that holds a lazily created component manager and injects its
 * dependencies when it is attached.
 */
public abstract class InjectableFragment4 extends BaseFragment2 implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent never hands out a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper contextWrapper;
  public final Object componentLock = new Object();
  public boolean hasContextWrapper;
  public boolean injected;

  public InjectableFragment4() {
    this.injected = false;
  }

  /**
   * Utility method to ensure that {@link #contextWrapper} is set.
   */
  public final void ensureContextWrapper() {
    // Built once from the base context; the flag read here decides whether getContext may return
    // null.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapper = AppUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the dependencies into this fragment if not already injected.
   */
  public final void inject() {
    // Guarded by the flag so the two onAttach overloads, which both call this, inject only once.
    if (!injected) {
      injected = true;
      InjectableFragment0 injector = (InjectableFragment0) generatedComponent();
      // Every concrete subclass must be a ChapterInfo, or this cast throws.
      BaseFragment2 fragment = (ChapterInfo) this;
      FragmentComponentImpl component = (FragmentComponentImpl) injector;
      SingletonComponentImpl singletonComponent = component.singletonComponent;
      fragment.navigator = (ActivityNavigator2) singletonComponent.activityNavigatorProvider.get();
      BookDownloadController downloadController = (BookDownloadController) singletonComponent.bookDownloadControllerProvider.get();
      fragment.bookCoverCache = (BookCoverCache) singletonComponent.bookCoverCacheProvider.get();
      fragment.preferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
      fragment.appConfig = (AppConfig) singletonComponent.appConfigProvider.get();
      fragment.userSession = (UserSession) singletonComponent.userSessionProvider.get();
      fragment.connectivityMonitor = (ConnectivityMonitor) singletonComponent.connectivityMonitorProvider.get();
      component.activityComponent.initialize();
      fragment.eventBus = (EventFlowBus) singletonComponent.eventFlowBusProvider.get();
    }
  }

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates the manager once, even when threads race.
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
  public final Context getContext() {
    // Returns null only when the fragment has no base context and the flag is false. Otherwise the
    // wrapper, created on demand, is returned.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so inflated views see it rather than the bare
    // activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach must use the same activity the wrapper was built from.
    AppUtils.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
