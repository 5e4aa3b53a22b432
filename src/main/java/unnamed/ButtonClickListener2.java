package unnamed;

import android.view.View;

/**
 * Click listener of PaymentWebviewFragment's buttons: 0 the action bar's close button, 1 the
 * second close button (full-screen type 6), 2 the confirm button of the "leave the payment?"
 * dialog, 3 and 4 the button of the market payment's leave dialog (digital order or not). Each of
 * them ends the browsing and leaves the page.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    private final PaymentWebviewFragment fragment;
    private final int type;

    public ButtonClickListener2(PaymentWebviewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        fragment.closeAndExit();
    }
}
