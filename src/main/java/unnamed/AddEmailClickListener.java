package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.AddEmailFragment;

/** AddEmailFragment's add button (bound by its ViewInjector): checks the address and sends it. */
public final class AddEmailClickListener implements View.OnClickListener {
    private final AddEmailFragment target;

    public AddEmailClickListener(AddEmailFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.addEmailBtnListener();
    }
}
