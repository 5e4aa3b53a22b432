package ir.zennetro.mybook.fragments.library.fragment;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Hilt base of AudioLibraryFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in AudioLibraryFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_AudioLibraryFragment extends LibraryListFragment {
  private boolean injected = false;

  public Hilt_AudioLibraryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioLibraryFragment_GeneratedInjector) this.generatedComponent()).injectAudioLibraryFragment(UnsafeCasts.<AudioLibraryFragment>unsafeCast(this));
    }
  }
}
