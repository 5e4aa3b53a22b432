/*
 * A single click listener that sends a tap to one of three actions on an
 * EditUserCategoryBottomSheet, chosen by the action code given when it is built.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;

public final class EditCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final EditUserCategoryBottomSheet sheet;

    public EditCategoryClickListener(EditUserCategoryBottomSheet editUserCategoryBottomSheet, int i) {
        this.action = i;
        this.sheet = editUserCategoryBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls the rename handler and 1 the delete handler; every other value calls the delete
        // confirmation. The clicked view is passed on in each case.
        switch (this.action) {
            case 0:
                EditUserCategoryBottomSheet.callRenameClicked(this.sheet, view);
                return;
            case 1:
                EditUserCategoryBottomSheet.callDeleteClicked(this.sheet, view);
                return;
            default:
                EditUserCategoryBottomSheet.callConfirmDelete(this.sheet, view);
                return;
        }
    }
}
