package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;

/** The keyboard's action key in AddPhoneConfirmationFragment's code field sends the code, as the confirm button does. */
public final class ConfirmPhoneEditorActionListener implements TextView.OnEditorActionListener {
    private final AddPhoneConfirmationFragment target;

    public ConfirmPhoneEditorActionListener(AddPhoneConfirmationFragment target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        target.sendConfirmListener();
        return true;
    }
}
