package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;

/** ForgotPassConfirmationFragment's confirm button (bound by its ViewInjector): goes on with the typed code. */
public final class ConfirmPassClickListener implements View.OnClickListener {
    private final ForgotPassConfirmationFragment target;

    public ConfirmPassClickListener(ForgotPassConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendConfirmPassListener();
    }
}
