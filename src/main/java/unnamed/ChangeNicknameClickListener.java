package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ChangeNicknameFragment;

/** ChangeNicknameFragment's footer button (bound by its ViewInjector): sends the new nickname. */
public final class ChangeNicknameClickListener implements View.OnClickListener {
    private final ChangeNicknameFragment target;

    public ChangeNicknameClickListener(ChangeNicknameFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.signUpBtnListener();
    }
}
