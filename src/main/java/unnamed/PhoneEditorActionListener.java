package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.fragments.AddPhoneFragment;

/** The keyboard's action key in AddPhoneFragment's number field sends the number, as the ok button does. */
public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    private final AddPhoneFragment target;

    public PhoneEditorActionListener(AddPhoneFragment target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        target.addPhoneBtnListener();
        return true;
    }
}
