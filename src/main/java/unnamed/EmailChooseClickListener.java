package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.ChangePassFragment;

/** ChangePassFragment's e-mail cell: the code is to go to the account's e-mail, not its phone. */
public final class EmailChooseClickListener implements View.OnClickListener {
    private final ChangePassFragment fragment;

    public EmailChooseClickListener(ChangePassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.inProgress) {
            return;
        }
        fragment.chooseEmail.setChecked(true);
        fragment.choosePhone.setChecked(false);
        fragment.email = fragment.chooseEmail.getTitle();
        fragment.phone = "";
    }
}
