package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;

/** AddPhoneConfirmationFragment's retry button (bound by its ViewInjector): asks for a new code. */
public final class RetryPhoneClickListener implements View.OnClickListener {
    private final AddPhoneConfirmationFragment target;

    public RetryPhoneClickListener(AddPhoneConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.retryConfirmListener();
    }
}
