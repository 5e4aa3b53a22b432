package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SetPasswordFragment;

/** SetPasswordFragment's submit button (bound by its ViewInjector): checks and sends the new password. */
public final class SignUpClickListener implements View.OnClickListener {
    private final SetPasswordFragment target;

    public SignUpClickListener(SetPasswordFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.signUpBtnListener();
    }
}
