package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Hilt base of SampleLibraryFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in SampleLibraryFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_SampleLibraryFragment extends LibraryListFragment {
  private boolean injected = false;

  public Hilt_SampleLibraryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SampleLibraryFragment_GeneratedInjector) this.generatedComponent()).injectSampleLibraryFragment(UnsafeCasts.<SampleLibraryFragment>unsafeCast(this));
    }
  }
}
