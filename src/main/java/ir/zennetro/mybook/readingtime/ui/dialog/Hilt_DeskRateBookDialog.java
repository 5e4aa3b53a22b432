/*
 * Attaching the dialog first wraps the host context and then injects DeskRateBookDialog through
 * the fragment component, which componentManager() builds once and caches. getContext() and the
 * layout inflater both hand out wrappers that carry that component. The content view is placed on
 * a transparent window, and syncTheme() receives ThemeManager's current theme after the base
 * onViewCreated has finished.
 */
package ir.zennetro.mybook.readingtime.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.fragment.app.DialogFragment;

import unnamed.AppTheme;
import unnamed.ThemeManager;

/**
 * Hilt base of DeskRateBookDialog, in the form Hilt generates for an @AndroidEntryPoint fragment: the fragment
 * component is built from the host activity's component on first use, and DeskRateBookDialog's fields are
 * injected when the fragment is first attached. The dialog's base contract: its content view comes
 * from createView(), and the current theme is handed to syncTheme() once the view exists.
 */
public abstract class Hilt_DeskRateBookDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and kept afterwards; getContext() returns it instead of the raw host
   * context, and onAttach(Activity) checks a new activity against the one this wrapper was built
   * on.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning componentContext even after the fragment has lost its
   * host.
   */
  private boolean disableGetContextFix;

  /**
   * Created lazily by componentManager(); volatile so that the unlocked first check sees a fully
   * built manager that another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are set only once, although both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_DeskRateBookDialog() {
    super();
  }

  public abstract View createView();

  public abstract void syncTheme(AppTheme appTheme);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // When the fragment is embedded rather than shown as a dialog there is no dialog or window to
    // style, hence the two null checks. Colour 0 is fully transparent, so only the content view's
    // own background shows.
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    return createView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The base class runs first, and the theme is applied only once the view from createView()
    // exists, so syncTheme() may touch it.
    super.onViewCreated(view, savedInstanceState);
    syncTheme(ThemeManager.getCurrentTheme());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The AndroidX onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
    // overload below runs first. The two calls that follow then find nothing left to do, because
    // of the null check in initializeComponentContext() and the injected flag.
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
    // This fails when a later attach brings a different activity from the one the cached wrapper
    // was built on. Otherwise the wrapper and the injected fields would still belong to the old
    // activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper hands the fragment component to views inflated with this fragment's context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only here, from the host context of the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach while the fix is enabled, this returns null just as
    // a plain fragment would. disableGetContextFix can only be true once a wrapper exists, so the
    // other path always has one to return.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // This wraps the context of the superclass's inflater rather than componentContext, so
    // whatever context that inflater was built on stays underneath the component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager if needed; the manager creates the fragment component from the activity's
    // component when it is first asked.
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads that both saw null from building two managers.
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
      // The flag is raised before injecting, so a repeated or nested call does nothing. The cast
      // to DeskRateBookDialog_GeneratedInjector works because the fragment component implements
      // that entry point.
      injected = true;
      ((DeskRateBookDialog_GeneratedInjector) this.generatedComponent()).injectDeskRateBookDialog(UnsafeCasts.<DeskRateBookDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models Hilt knows are built from the component, while
    // all others still go to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
