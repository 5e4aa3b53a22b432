package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Hilt base of EbookLibraryFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in EbookLibraryFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_EbookLibraryFragment extends LibraryListFragment {
  private boolean injected = false;

  public Hilt_EbookLibraryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EbookLibraryFragment_GeneratedInjector) this.generatedComponent()).injectEbookLibraryFragment(UnsafeCasts.<EbookLibraryFragment>unsafeCast(this));
    }
  }
}
