/*
 * A one-argument Kotlin lambda whose index picks one of three reactions on a
 * ReadingReminderController, each returning Sentinel.INSTANCE. The argument must be the event type
 * that index expects, or the cast throws ClassCastException. A null argument is rejected by the
 * checkNotNullParameter call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements ValueFunction {
	
	public final int index;
	public final ReadingReminderController controller;
	
	public SwitchLambda(ReadingReminderController controller, int index) {
        super(1);
		this.index = index;
        this.controller = controller;
    }

	@Override
	public final Object invoke(Object o) {
		Sentinel result = Sentinel.INSTANCE;
		int index = this.index;
		ReadingReminderController controller = this.controller;
		switch (index) {
			case 0:
				SwitchEvent isChecked = (SwitchEvent)o;
				String str3 = "it";
                Intrinsics.checkNotNullParameter(isChecked, str3);
                // Only a switch turned off acts: the controller's switch is set unchecked and the
                // toggle is reported as off. A checked event changes nothing.
                if (!isChecked.checked) {
                    controller.setReminderSwitchChecked(false);
                    controller.onReminderToggled(false);
                }
                return result;
			case 1:
				BookClosedEvent bookClosedEvent = (BookClosedEvent)o;
                Intrinsics.checkNotNullParameter(bookClosedEvent, "it");
                controller.fetchReadingReport();
                ReminderRefreshTask runnable = new ReminderRefreshTask(controller, null);
                // The reminder refresh runs 3000 ms after the report is requested, not at once.
                UiScheduler.postDelayed(3000L, runnable);
                return result;
			default:
                ReminderEvent reminderEvent = (ReminderEvent)o;
                Intrinsics.checkNotNullParameter(reminderEvent, "it");
                // The getClass() call makes a null controller fail here with NullPointerException,
                // before the callbacks are built.
                controller.getClass();
                PermissionCallback permissionCallback2 = new PermissionCallback(controller, 3);
                PermissionCallback permissionCallback3 = new PermissionCallback(controller, 4);
                controller.runIfExactAlarmAllowed(permissionCallback2, permissionCallback3);
				return result;
		}
	}
}
