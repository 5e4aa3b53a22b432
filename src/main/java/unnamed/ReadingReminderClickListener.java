package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.privazo.dataprovider.data.ReminderWrapper;

import io.realm.RealmList;

/**
 * The reminder sheet's buttons: 0 saves the picked time and days as the reminder (the old alarms
 * go, the new ones are set while the reminder is on), tells the card through the fragment result
 * and closes the sheet; 1 closes it unsaved.
 */
public final class ReadingReminderClickListener implements View.OnClickListener {
    public final ReadingReminderBottomSheet sheet;
    public final int kind;

    public ReadingReminderClickListener(ReadingReminderBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ReadingReminderBottomSheet sheet = this.sheet;
        if (kind == 0) {
            Context context = sheet.requireContext();
            ReadingReportViewModel viewModel = (ReadingReportViewModel) sheet.viewModel.getValue();
            ReminderWrapper reminder = new ReminderWrapper();
            reminder.setId(0);
            reminder.setTitle(context.getString(R.string.reading_reminder));
            reminder.setHour(sheet.getSelectedHour());
            reminder.setMinute(sheet.getSelectedMinute());
            RealmList<Integer> days = new RealmList<>();
            for (Object o : sheet.dayItems) {
                PickerItem day = (PickerItem) o;
                if (day.selected) {
                    days.add(day.value);
                }
            }
            reminder.setRepeating(!days.isEmpty());
            reminder.setRepeatingDays(days);
            ReminderWrapper old = viewModel.readingStorage.getReminder();
            if (old != null) {
                viewModel.scheduleReminder(context, old, false);
            }
            viewModel.readingStorage.saveReminder(reminder);
            // From the first saved reminder on, the card shows its time and days (refreshReminderCard).
            context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE).edit()
                    .putBoolean("keyFirstReminderSet", true).apply();
            boolean active = context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                    .getBoolean("keyReminderActive", false);
            viewModel.scheduleReminder(context, reminder, active);
            Bundle result = new Bundle();
            result.putBoolean(PermissionCallback.RESULT_SAVED, true);
            sheet.getParentFragmentManager().setFragmentResult(PermissionCallback.RESULT_KEY, result);
        }
        sheet.dismissAllowingStateLoss();
    }
}
