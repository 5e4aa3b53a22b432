package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog;

/** A tap on ChooseBookOrderDialog's "outside" view, around its content: closes the dialog. */
public final class ChooseBookOrderOutsideClickListener implements View.OnClickListener {
    private final ChooseBookOrderDialog dialog;

    public ChooseBookOrderOutsideClickListener(ChooseBookOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
