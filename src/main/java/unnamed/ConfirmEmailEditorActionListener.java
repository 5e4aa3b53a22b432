package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;

/** The keyboard's action key in AddEmailConfirmationFragment's code field sends the code, as the confirm button does. */
public final class ConfirmEmailEditorActionListener implements TextView.OnEditorActionListener {
    private final AddEmailConfirmationFragment target;

    public ConfirmEmailEditorActionListener(AddEmailConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        target.sendConfirmListener();
        return true;
    }
}
