/*
 * Gives UnsubmittedCommentsFragment Hilt injection on a plain androidx Fragment. On attach it
 * wraps the host context once and injects fields once, and it creates the fragment component on
 * demand through a lazily built manager. The wrapped context is returned from getContext and is
 * also used for the layout inflater, so views inflated here can look up the fragment component.
 * ViewModels obtained with the default factory go through Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.fragment.app.Fragment;

/**
 * Hilt base of UnsubmittedCommentsFragment, in the form Hilt generates for an @AndroidEntryPoint fragment: the fragment
 * component is built from the host activity's component on first use, and UnsubmittedCommentsFragment's fields are
 * injected when the fragment is first attached.
 */
public abstract class Hilt_UnsubmittedCommentsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, since onAttach(Context) reaches onAttach(Activity) too when
   * the host is an activity.
   */
  private boolean injected = false;

  public Hilt_UnsubmittedCommentsFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Super runs first so that super.getContext() holds the host before the wrapper is built from
    // it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach must find the same activity the wrapper was created for; otherwise an
    // IllegalStateException stops a retained fragment from using a stale component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper hands the fragment component to views inflated with this fragment's context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here when getContext is called during attach, before onAttach has reached
    // initializeComponentContext.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater makes views inflated with the fragment's own inflater see the fragment
    // component too.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected hook called at most once per instance, from componentManager under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call so that the second onAttach overload skips injection.
      injected = true;
      ((UnsubmittedCommentsFragment_GeneratedInjector) this.generatedComponent()).injectUnsubmittedCommentsFragment(UnsafeCasts.<UnsubmittedCommentsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, which it uses for view models that Hilt does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
