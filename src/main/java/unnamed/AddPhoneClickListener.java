package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.AddPhoneFragment;

/** AddPhoneFragment's ok button (bound by its ViewInjector): checks the number and sends it. */
public final class AddPhoneClickListener implements View.OnClickListener {
    private final AddPhoneFragment target;

    public AddPhoneClickListener(AddPhoneFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.addPhoneBtnListener();
    }
}
