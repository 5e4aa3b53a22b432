package ir.zennetro.mybook.dialogfragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.R;

import unnamed.ChoreographerHolder;
import unnamed.EmailDialogObserver;
import unnamed.MainActivityInterface;
import unnamed.ToastHelper;

/**
 * Runnable whose target type depends on mode. Mode 0 expects an EmailDialogObserver, mode 1 a
 * ChoreographerHolder owned by an AddPhoneDialogFragment, and any other value a
 * BookActionCallback. A mismatched pair throws ClassCastException.
 */
public final class DelayedTask implements Runnable {
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AddEmailDialogFragment addEmailDialogFragment = ((EmailDialogObserver) this.target).fragment;
                int state = AddEmailDialogFragment.getState(addEmailDialogFragment);
                // State -1 focuses the first-step input, and states 1 and 2 focus the code input.
                // Any other state leaves focus unchanged.
                if (state != -1) {
                    if (state == 1 || state == 2) {
                        addEmailDialogFragment.layoutBinding.otpInput.requestFocus();
                        return;
                    }
                    return;
                }
                addEmailDialogFragment.layoutBinding.firstStepInput.requestFocus();
                return;
            }
            case 1: {
                AddPhoneDialogFragment addPhoneDialogFragment = (AddPhoneDialogFragment) ((ChoreographerHolder) this.target).owner;
                int state = AddPhoneDialogFragment.getState(addPhoneDialogFragment);
                if (state != -1) {
                    if (state == 1 || state == 2) {
                        addPhoneDialogFragment.layoutBinding.otpInput.requestFocus();
                        return;
                    }
                    return;
                }
                addPhoneDialogFragment.layoutBinding.firstStepInput.requestFocus();
                return;
            }
        }
        // Only modes other than 0 and 1 reach this point, because both cases return in every
        // branch.
        BookActionCallback bookActionCallback = (BookActionCallback) this.target;
        MainActivityInterface activity = bookActionCallback.fragment.activity;
        ToastHelper.INSTANCE.show((AppCompatActivity) activity, ((Context) activity).getString(R.string.error));
    }

    public final int mode;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
