package ir.zennetro.mybook.fragments.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_CheckInListFragment to inject CheckInListFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CheckInListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckInListFragment_GeneratedInjector {
  void injectCheckInListFragment(CheckInListFragment checkInListFragment);
}
