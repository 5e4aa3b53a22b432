package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;

/**
 * Touches on AddPhoneDialogFragment's buttons: mode 0 remove, 1 yes, 2 no, 3 send the code,
 * 4 confirm the code, 5 ask for a new code.
 */
public final class AddPhoneTouchListener implements View.OnTouchListener {
    public final AddPhoneDialogFragment fragment;
    public final int mode;

    public AddPhoneTouchListener(AddPhoneDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A finger slid off the button before lifting cancels: that release does nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && !ViewUtils.isOnView(view, event)) {
            return true;
        }
        switch (mode) {
            case 0:
                return AddPhoneDialogFragment.dispatchRemovePhoneTouch(fragment, view, event);
            case 1:
                return AddPhoneDialogFragment.dispatchYesTouch(fragment, view, event);
            case 2:
                return AddPhoneDialogFragment.dispatchNoTouch(fragment, view, event);
            case 3:
                return AddPhoneDialogFragment.dispatchAddPhoneTouch(fragment, view, event);
            case 4:
                return AddPhoneDialogFragment.dispatchConfirmTouch(fragment, view, event);
            default:
                return AddPhoneDialogFragment.dispatchRetryConfirmTouch(fragment, view, event);
        }
    }
}
