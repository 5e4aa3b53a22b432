package ir.zennetro.mybook.fragments;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.booklist.BookListFragment;

/**
 * Hilt base of FirstPageFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in FirstPageFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_FirstPageFragment extends BookListFragment {
  private boolean injected = false;

  public Hilt_FirstPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirstPageFragment_GeneratedInjector) this.generatedComponent()).injectFirstPageFragment(UnsafeCasts.<FirstPageFragment>unsafeCast(this));
    }
  }
}
