package ir.zennetro.mybook.fragments.library;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LibraryFirstPageFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in LibraryFirstPageFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_LibraryFirstPageFragment extends LibraryListFragment {
  private boolean injected = false;

  public Hilt_LibraryFirstPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LibraryFirstPageFragment_GeneratedInjector) this.generatedComponent()).injectLibraryFirstPageFragment(UnsafeCasts.<LibraryFirstPageFragment>unsafeCast(this));
    }
  }
}
