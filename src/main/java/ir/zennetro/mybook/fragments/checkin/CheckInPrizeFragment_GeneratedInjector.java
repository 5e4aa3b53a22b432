package ir.zennetro.mybook.fragments.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CheckInPrizeFragment to inject CheckInPrizeFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CheckInPrizeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckInPrizeFragment_GeneratedInjector {
  void injectCheckInPrizeFragment(CheckInPrizeFragment checkInPrizeFragment);
}
