package ir.zennetro.mybook.fragments;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.booklist.BookListFragment;

/**
 * Hilt base of SubscriptionFirstPageFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in SubscriptionFirstPageFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_SubscriptionFirstPageFragment extends BookListFragment {
  private boolean injected = false;

  public Hilt_SubscriptionFirstPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionFirstPageFragment_GeneratedInjector) this.generatedComponent()).injectSubscriptionFirstPageFragment(UnsafeCasts.<SubscriptionFirstPageFragment>unsafeCast(this));
    }
  }
}
