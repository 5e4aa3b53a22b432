package ir.zennetro.mybook.fragments.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CheckInIntroFragment to inject CheckInIntroFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CheckInIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckInIntroFragment_GeneratedInjector {
  void injectCheckInIntroFragment(CheckInIntroFragment checkInIntroFragment);
}
