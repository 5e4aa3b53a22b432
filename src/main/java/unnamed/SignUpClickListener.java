package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SetPasswordFragment;
import ir.zennetro.mybook.fragments.SignUpFragment;

/**
 * The submit button of SetPasswordFragment, or of the older SignUpFragment (each bound by its
 * ViewInjector): checks and sends the screen's data.
 */
public final class SignUpClickListener implements View.OnClickListener {
    private final SetPasswordFragment target;
    private final SignUpFragment signUpTarget;

    public SignUpClickListener(SetPasswordFragment target) {
        this.target = target;
        this.signUpTarget = null;
    }

    public SignUpClickListener(SignUpFragment target) {
        this.target = null;
        this.signUpTarget = target;
    }

    @Override
    public void onClick(View view) {
        if (signUpTarget != null) {
            signUpTarget.signUpBtnListener();
        } else {
            target.signUpBtnListener();
        }
    }
}
