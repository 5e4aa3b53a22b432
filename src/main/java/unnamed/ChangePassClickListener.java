package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SetNewPassFragment;

/** SetNewPassFragment's confirm button (bound by its ViewInjector): sends the new password. */
public final class ChangePassClickListener implements View.OnClickListener {
    private final SetNewPassFragment target;

    public ChangePassClickListener(SetNewPassFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.changePassListener();
    }
}
