package ir.zennetro.mybook.fragments.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CheckInIntroDialogFragment to inject CheckInIntroDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CheckInIntroDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckInIntroDialogFragment_GeneratedInjector {
  void injectCheckInIntroDialogFragment(CheckInIntroDialogFragment checkInIntroDialogFragment);
}
