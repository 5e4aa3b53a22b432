package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ChangePassFragment;
import ir.zennetro.mybook.fragments.SetNewPassFragment;

/**
 * The send button of the older password screens (bound by their ViewInjectors): SetNewPassFragment
 * sends the new password, ChangePassFragment asks for a code on the chosen contact.
 */
public final class ChangePassClickListener implements View.OnClickListener {
    private final SetNewPassFragment setNewPass;
    private final ChangePassFragment changePass;

    public ChangePassClickListener(SetNewPassFragment target) {
        this.setNewPass = target;
        this.changePass = null;
    }

    public ChangePassClickListener(ChangePassFragment target) {
        this.setNewPass = null;
        this.changePass = target;
    }

    @Override
    public void onClick(View view) {
        if (setNewPass != null) {
            setNewPass.changePassListener();
        } else {
            changePass.signUpBtnListener();
        }
    }
}
