package ir.zennetro.mybook.fragments;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Hilt base of LibrarySearchFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in LibrarySearchFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_LibrarySearchFragment extends LibraryListFragment {
  private boolean injected = false;

  public Hilt_LibrarySearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LibrarySearchFragment_GeneratedInjector) this.generatedComponent()).injectLibrarySearchFragment(UnsafeCasts.<LibrarySearchFragment>unsafeCast(this));
    }
  }
}
