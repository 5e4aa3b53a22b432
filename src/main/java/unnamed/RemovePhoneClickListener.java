package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.RemovePhoneFragment;

/** RemovePhoneFragment's remove button (bound by its ViewInjector): asks for confirmation. */
public final class RemovePhoneClickListener implements View.OnClickListener {
    private final RemovePhoneFragment target;

    public RemovePhoneClickListener(RemovePhoneFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.removePhoneBtnListener();
    }
}
