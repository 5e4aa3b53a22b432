package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;

/** AddEmailConfirmationFragment's confirm button (bound by its ViewInjector): sends the typed code. */
public final class ConfirmEmailClickListener implements View.OnClickListener {
    private final AddEmailConfirmationFragment target;

    public ConfirmEmailClickListener(AddEmailConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.sendConfirmListener();
    }
}
