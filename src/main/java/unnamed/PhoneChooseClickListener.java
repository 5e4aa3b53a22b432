package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ChangePassFragment;

/** ChangePassFragment's phone cell: the code is to go to the account's phone, not its e-mail. */
public final class PhoneChooseClickListener implements View.OnClickListener {
    private final ChangePassFragment fragment;

    public PhoneChooseClickListener(ChangePassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.inProgress) {
            return;
        }
        fragment.choosePhone.setChecked(true);
        fragment.chooseEmail.setChecked(false);
        fragment.phone = fragment.choosePhone.getTitle();
        fragment.email = "";
    }
}
