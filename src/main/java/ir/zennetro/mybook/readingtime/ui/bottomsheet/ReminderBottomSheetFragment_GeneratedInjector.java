package ir.zennetro.mybook.readingtime.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ReminderBottomSheetFragment to inject ReminderBottomSheetFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ReminderBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderBottomSheetFragment_GeneratedInjector {
  void injectReminderBottomSheetFragment(ReminderBottomSheetFragment reminderBottomSheetFragment);
}
