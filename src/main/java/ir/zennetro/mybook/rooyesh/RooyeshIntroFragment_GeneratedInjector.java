package ir.zennetro.mybook.rooyesh;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_RooyeshIntroFragment to inject RooyeshIntroFragment's fields.
 */
@OriginatingElement(
    topLevelClass = RooyeshIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RooyeshIntroFragment_GeneratedInjector {
  void injectRooyeshIntroFragment(RooyeshIntroFragment rooyeshIntroFragment);
}
