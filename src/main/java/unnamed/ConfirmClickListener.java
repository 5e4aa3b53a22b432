package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SignUpConfirmationFragment;

/** SignUpConfirmationFragment's confirm button: sends the code (bound by its ViewInjector). */
public final class ConfirmClickListener implements View.OnClickListener {
    private final SignUpConfirmationFragment target;

    public ConfirmClickListener(SignUpConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendConfirmListener();
    }
}
