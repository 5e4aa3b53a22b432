package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import kotlin.jvm.internal.Lambda;

/**
 * The reminder card's steps around the exact-alarm check (ReadingReminderController.runIfExactAlarmAllowed),
 * picked by kind: 0 turns the stored reminder on (the switch was turned on and alarms are allowed),
 * 1 puts the switch back off (the permission snackbar went away unanswered), 2 opens the system's
 * exact-alarm setting (the snackbar's action), 3 opens the reminder sheet (a tap on the reminder
 * card) and 4 shows the stored reminder again (the snackbar went away).
 */
public final class PermissionCallback extends Lambda implements ValueProvider {
    /** The sheet's fragment-result key; its result bundle says whether a reminder was saved. */
    public static final String RESULT_KEY = "ir.zennetro.book.readingtime.ui.view.ReminderBottomSheetBundleKeys";
    public static final String RESULT_SAVED = "ir.zennetro.mybook.readingtime.ui.bottomsheet.ResultBundleKey";

    public final ReadingReminderController controller;
    public final int kind;

    public PermissionCallback(ReadingReminderController controller, int kind) {
        super(0);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ReadingReminderController controller = this.controller;
        switch (kind) {
            case 0: {
                ReminderWrapper reminder = controller.getViewModel().readingStorage.getReminder();
                if (reminder != null) {
                    Context context = controller.getParentLayout().getContext();
                    AppUtils.setReminderActive(context, true);
                    controller.setReminderTextColors(true);
                    controller.getViewModel().scheduleReminder(context, reminder, true);
                    controller.showReminderSetToast(reminder);
                }
                break;
            }
            case 1:
                controller.setReminderSwitchChecked(false);
                break;
            case 2: {
                AudioPlayerActivity activity = controller.getParentLayout().parentActivity;
                if (Build.VERSION.SDK_INT >= 31) {
                    activity.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:" + activity.getPackageName())));
                }
                break;
            }
            case 3: {
                if (!ReadingReminderBottomSheet.isShowing) {
                    AudioPlayerActivity activity = controller.getParentLayout().parentActivity;
                    // The sheet answers under RESULT_KEY once a reminder is saved: the card shows it
                    // and, while the reminder is on, says when it rings.
                    activity.getSupportFragmentManager().setFragmentResultListener(RESULT_KEY, activity, (key, bundle) -> {
                        if (bundle.getBoolean(RESULT_SAVED)) {
                            controller.refreshReminderCard();
                            ReminderWrapper reminder = controller.getViewModel().readingStorage.getReminder();
                            if (controller.getReadingTimeBinding().layoutReadingReportContent.layoutReadingReminderCard.sbToggleActiveReminder.isChecked()
                                    && reminder != null) {
                                controller.showReminderSetToast(reminder);
                            }
                        }
                    });
                    new ReadingReminderBottomSheet().show(activity.getSupportFragmentManager(), "ReadingReminderBottomSheet");
                }
                break;
            }
            default:
                controller.refreshReminderCard();
                break;
        }
        return Sentinel.INSTANCE;
    }
}
