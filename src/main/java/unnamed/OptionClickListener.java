package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer;

/**
 * Clicks of the stop-player dialog: 0 the close icon, 1 the area around the dialog, 2 decline,
 * 3 confirm.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ConfirmStopPlayer dialog;
    public final int kind;

    public OptionClickListener(ConfirmStopPlayer dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ConfirmStopPlayer.callCloseDialog(dialog, view);
                return;
            case 1:
                ConfirmStopPlayer.callDismissDialog(dialog, view);
                return;
            case 2:
                ConfirmStopPlayer.callDeclineChoice(dialog, view);
                return;
            default:
                ConfirmStopPlayer.callConfirmChoice(dialog, view);
        }
    }
}
