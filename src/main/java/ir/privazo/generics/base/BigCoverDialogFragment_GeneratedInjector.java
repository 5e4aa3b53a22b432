package ir.privazo.generics.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_BigCoverDialogFragment to inject BigCoverDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BigCoverDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BigCoverDialogFragment_GeneratedInjector {
  void injectBigCoverDialogFragment(BigCoverDialogFragment bigCoverDialogFragment);
}
