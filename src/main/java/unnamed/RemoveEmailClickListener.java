package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.RemoveEmailFragment;

/** RemoveEmailFragment's remove button (bound by its ViewInjector): asks for confirmation. */
public final class RemoveEmailClickListener implements View.OnClickListener {
    private final RemoveEmailFragment target;

    public RemoveEmailClickListener(RemoveEmailFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.removeEmailBtnListener();
    }
}
