package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reminder sheet's list and animation callbacks, picked by kind. As a list listener: 0 flips
 * the tapped weekday, 1 and 2 open the typed editor for the hour or the minute. As the editor's
 * fade end action: 0 (faded in) marks the time as typed, 1 (faded out) hides the editor and goes
 * back to the wheels.
 */
public final class ReadingReminderCallback implements ListAdapter2, kotlin.jvm.functions.Function0<Object> {
    public final ReadingReminderBottomSheet sheet;
    public final int kind;

    public ReadingReminderCallback(ReadingReminderBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (kind) {
            case 0: {
                PickerItem item = (PickerItem) sheet.dayItems.get(position);
                item.selected = !item.selected;
                RecyclerView.Adapter<?> adapter = sheet.binding.rvRemindingDays.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                break;
            }
            default:
                if (!sheet.isTimeEditing) {
                    ReadingReminderBottomSheet.setupEditors(sheet, kind == 1);
                    ReadingReminderBottomSheet.setEditorVisible(sheet, true);
                }
                break;
        }
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            sheet.isTimeEditing = true;
        } else {
            sheet.binding.layoutTimeEditor.getRoot().setVisibility(View.GONE);
            sheet.isTimeEditing = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
