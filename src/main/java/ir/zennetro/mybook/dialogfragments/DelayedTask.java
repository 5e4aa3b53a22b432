package ir.zennetro.mybook.dialogfragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.R;

import unnamed.MainActivityInterface;
import unnamed.ToastHelper;

/**
 * Runnable posted by BookActionCallback (mode 2): shows the generic error message. The target must
 * be a BookActionCallback, else ClassCastException.
 */
public final class DelayedTask implements Runnable {
    @Override
    public final void run() {
        // Modes 0 and 1 focused the inputs of the older add-email / add-phone dialogs; the
        // rewritten dialogs (social) focus their own inputs and never post this task.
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
