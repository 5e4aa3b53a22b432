package ir.zennetro.mybook.dialogfragments.recommendationfeedback;

import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;

/**
 * Hilt base of RecommendationFeedbackBottomSheetFragment. Its superclass is itself a Hilt entry point that builds the fragment component
 * and calls inject() on attach, so this class only swaps in RecommendationFeedbackBottomSheetFragment's own injector, which also fills
 * the fields of the classes above it.
 */
public abstract class Hilt_RecommendationFeedbackBottomSheetFragment extends LibraryBookBottomSheetDialogFragment {
  private boolean injected = false;

  public Hilt_RecommendationFeedbackBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecommendationFeedbackBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectRecommendationFeedbackBottomSheetFragment(UnsafeCasts.<RecommendationFeedbackBottomSheetFragment>unsafeCast(this));
    }
  }
}
