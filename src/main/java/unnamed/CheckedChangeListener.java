package unnamed;

import android.widget.CompoundButton;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.selection.BulkShelfPickerBottomSheet;
import ir.privazo.dataprovider.data.LibraryUserCategory;

/**
 * A check box listener with two uses, told apart by kind:
 * 0 - a shelf row of BulkShelfPickerBottomSheet (target the sheet, extra the shelf): adds or
 *     removes the shelf from the picked ones;
 * 2 - the "do not show again" box of MservicesActivity's confirm dialog (target the activity,
 *     extra the preference key): checked stores 2 (never show), unchecked 1 (show with the box).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private static final int DIALOG_SHOW_CHECK_BOX = 1;
    private static final int DIALOG_NEVER_SHOW = 2;

    private final Object target;
    private final Object extra;
    private final int kind;

    public CheckedChangeListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                BulkShelfPickerBottomSheet.handleShelfCheckChanged(
                        (BulkShelfPickerBottomSheet) target, (LibraryUserCategory) extra,
                        buttonView, isChecked);
                break;
            case 2: {
                MservicesActivity activity = (MservicesActivity) target;
                if (activity.prefs != null) {
                    activity.prefs.setIntPref(isChecked ? DIALOG_NEVER_SHOW : DIALOG_SHOW_CHECK_BOX,
                            (String) extra);
                }
                break;
            }
            default:
                break;
        }
    }
}
