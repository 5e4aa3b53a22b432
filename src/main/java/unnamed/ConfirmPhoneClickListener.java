package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;

/** AddPhoneConfirmationFragment's confirm button (bound by its ViewInjector): sends the typed code. */
public final class ConfirmPhoneClickListener implements View.OnClickListener {
    private final AddPhoneConfirmationFragment target;

    public ConfirmPhoneClickListener(AddPhoneConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendConfirmListener();
    }
}
