/*
 * Entry point installed in FragmentComponent, so the fragment component implements it.
 * Hilt_RecommendationFeedbackBottomSheetFragment casts its component to this type to reach the
 * method.
 */
package ir.zennetro.mybook.dialogfragments.recommendationfeedback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_RecommendationFeedbackBottomSheetFragment to inject RecommendationFeedbackBottomSheetFragment's fields.
 */
@OriginatingElement(
    topLevelClass = RecommendationFeedbackBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendationFeedbackBottomSheetFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from the base's inject(), guarded by its injected flag.
   */
  void injectRecommendationFeedbackBottomSheetFragment(RecommendationFeedbackBottomSheetFragment recommendationFeedbackBottomSheetFragment);
}
