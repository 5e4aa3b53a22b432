package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ForgotPassFragment;

/** ForgotPassFragment's submit button (bound by its ViewInjector): asks for a recovery code. */
public final class ForgotPassClickListener implements View.OnClickListener {
    private final ForgotPassFragment target;

    public ForgotPassClickListener(ForgotPassFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.forgetPassBtnListener();
    }
}
