/*
 * Runs when marking the book read completes. It shows the congrats_add_success toast on the
 * ToggleCallback's fragment activity, then runs the caller's follow-up runnable if one was given.
 */
package ir.zennetro.mybook.dialogfragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.R;

import unnamed.ToastHelper;

public final class SuccessRunnable implements Runnable {
    public final ToggleCallback toggleCallback;
    public final Runnable callback;

    public SuccessRunnable(ToggleCallback toggleCallback, Runnable runnable) {
        this.toggleCallback = toggleCallback;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToggleCallback toggleCallback = this.toggleCallback;
        ToastHelper.INSTANCE.showSuccess((AppCompatActivity) toggleCallback.fragment.activity, ((Context) toggleCallback.fragment.activity).getString(R.string.congrats_add_success));
        Runnable runnable = this.callback;
        // A null follow-up is allowed, and then only the toast is shown.
        if (runnable != null) {
            runnable.run();
        }
    }
}
