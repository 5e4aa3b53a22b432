package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Hilt base of SubscriptionLibraryFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in SubscriptionLibraryFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_SubscriptionLibraryFragment extends LibraryListFragment {
  private boolean injected = false;

  public Hilt_SubscriptionLibraryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionLibraryFragment_GeneratedInjector) this.generatedComponent()).injectSubscriptionLibraryFragment(UnsafeCasts.<SubscriptionLibraryFragment>unsafeCast(this));
    }
  }
}
