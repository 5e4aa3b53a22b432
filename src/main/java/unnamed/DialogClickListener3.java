/*
 * One click listener serves two buttons of a desk-delete confirmation dialog, chosen by the action
 * code. Action 0 only dismisses the dialog. Any other code first asks the reading-desk view model
 * to update the dialog's book with the on-desk flag false, passing the dialog's callback, and then
 * dismisses.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements View.OnClickListener {

    public final int action;

    public final DeskDeleteConfirmDialog dialog;



    public DialogClickListener3(final DeskDeleteConfirmDialog deskDeleteConfirmDialog, int i) {
        this.action = i;
        this.dialog = deskDeleteConfirmDialog;
    }

    @Override
    public final void onClick(View view) {


        int i = this.action;
        DeskDeleteConfirmDialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                dialog.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ((ReadingDeskViewModel) dialog.viewModelLazy.getValue()).updateOnDesk(dialog.book, dialog.bookActionsCallback, false);
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
