/*
 * Handles the reminder sheet's callbacks: hiding closes the time editor only when it is showing,
 * and the sheet-hidden event does nothing.
 */
package unnamed;

import ir.zennetro.mybook.readingtime.ui.bottomsheet.ReminderBottomSheetFragment;

public final class ReminderSheetCallback implements InstallReferrerHandler {
    public final ReminderBottomSheetFragment sheet;

    public ReminderSheetCallback(ReminderBottomSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onHideTimeEditor() {
        ReminderBottomSheetFragment sheetV = this.sheet;
        if (sheetV.isTimeEditorVisible) {
            // Picker positions are updated while the editor is still shown, then the editor is
            // hidden and its text watcher detached.
            sheetV.updateTimePickerPositions();
            sheetV.displayTimePickerEditor(false);
            sheetV.removeFarsiTextWatcher();
        }
    }

    @Override
    public void onSheetHidden() {
    }
}
