package ir.zennetro.mybook.readingtime.ui.bottomsheet;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;

/**
 * Hilt base of DeskMoreBottomSheetFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in DeskMoreBottomSheetFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_DeskMoreBottomSheetFragment extends LibraryBookBottomSheetDialogFragment {
  private boolean injected = false;

  public Hilt_DeskMoreBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeskMoreBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectDeskMoreBottomSheetFragment(UnsafeCasts.<DeskMoreBottomSheetFragment>unsafeCast(this));
    }
  }
}
