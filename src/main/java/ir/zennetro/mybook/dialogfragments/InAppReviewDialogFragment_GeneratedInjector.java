package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_InAppReviewDialogFragment to inject InAppReviewDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = InAppReviewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppReviewDialogFragment_GeneratedInjector {
  void injectInAppReviewDialogFragment(InAppReviewDialogFragment inAppReviewDialogFragment);
}
