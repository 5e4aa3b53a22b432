package ir.privazo.generics.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_MservicesPopUpDialogFragment to inject MservicesPopUpDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = MservicesPopUpDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MservicesPopUpDialogFragment_GeneratedInjector {
  void injectMservicesPopUpDialogFragment(MservicesPopUpDialogFragment mservicesPopUpDialogFragment);
}
