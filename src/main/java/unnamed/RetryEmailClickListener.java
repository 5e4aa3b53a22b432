package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;

/** AddEmailConfirmationFragment's retry button (bound by its ViewInjector): asks for a new code. */
public final class RetryEmailClickListener implements View.OnClickListener {
    private final AddEmailConfirmationFragment target;

    public RetryEmailClickListener(AddEmailConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.retryConfirmListener();
    }
}
