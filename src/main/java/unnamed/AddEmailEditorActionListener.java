package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.zennetro.mybook.fragments.AddEmailFragment;

/** The keyboard's action key in AddEmailFragment's address field sends the address, as the add button does. */
public final class AddEmailEditorActionListener implements TextView.OnEditorActionListener {
    private final AddEmailFragment target;

    public AddEmailEditorActionListener(AddEmailFragment target) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        target.addEmailBtnListener();
        return true;
    }
}
