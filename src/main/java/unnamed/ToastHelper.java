/*
 * Every message passes the gone check first, so a null context or a finishing activity shows
 * nothing. Plain messages become toasts, and the action forms build a long snackbar. The snackbar
 * drops back to a toast when the context has no content view to attach to. Each shown snackbar is
 * tracked in queue from show until its dismissal, which lets dismiss() close them all at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * The app's short messages: a toast, or, when an action is offered, a snackbar over the activity's
 * content with the action's button; showDialog asks in an alert dialog. The kinds (error, success,
 * info, warning ...) differ only in how long they stay. A message for an activity that is gone is
 * dropped.
 */
public final class ToastHelper {
    /**
     * INSTANCE and instance refer to the same single object, so callers can use either name.
     */
    public static final ToastHelper INSTANCE = new ToastHelper();
    public static final ToastHelper instance = INSTANCE;
    /** The snackbars on screen, latest last. */
    public static final ArrayList<Snackbar> queue = new ArrayList<>();

    private ToastHelper() {
    }

    /**
     * Only an Activity can be finishing; an application or service context is never treated as
     * gone, however long it lives.
     */
    private static boolean gone(Context context) {
        return context == null || (context instanceof Activity && (((Activity) context).isFinishing()));
    }

    private void toast(Context context, CharSequence message, int length) {
        if (gone(context) || message == null) {
            return;
        }
        Toast.makeText(context, message, length).show();
    }

    /**
     * All callers pass Snackbar.LENGTH_LONG, so when the context is not an Activity (root is null)
     * the fallback is a Toast.LENGTH_LONG toast and any action is lost.
     */
    private void snackbar(Context context, CharSequence message, CharSequence actionText, Runnable action, int length) {
        if (gone(context) || message == null) {
            return;
        }
        View root = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (root == null) {
            toast(context, message, length == Snackbar.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            return;
        }
        Snackbar bar = Snackbar.make(root, message, length);
        // With actionText set but a null action, the button is still shown and its tap runs
        // nothing of ours.
        if (actionText != null) {
            bar.setAction(actionText, v -> {
                if (action != null) {
                    action.run();
                }
            });
        }
        // The entry is added before show and removed in onDismissed, so queue holds only the bars
        // that have not yet been dismissed.
        queue.add(bar);
        bar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                queue.remove(transientBottomBar);
            }
        });
        bar.show();
    }

    public void show(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void show(Context context, CharSequence message, CharSequence actionText, Runnable action) {
        snackbar(context, message, actionText, action, Snackbar.LENGTH_LONG);
    }

    public void showToast(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    /** A message with an action button (a snackbar). */
    public void showToast(Context context, CharSequence message, CharSequence actionText, View.OnClickListener action) {
        // The OnClickListener is adapted to a Runnable and receives a null View, so listeners that
        // read the clicked view get null.
        snackbar(context, message, actionText, action == null ? null : () -> action.onClick(null), Snackbar.LENGTH_LONG);
    }

    public void showMessage(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showError(Context context, CharSequence message) {
        // Errors and info stay with the long length, while the other plain kinds use the short
        // one.
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showErrorToast(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showSuccess(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showDone(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showNotice(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showCopied(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showInfo(Context context, CharSequence message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showInfo(Context context, CharSequence message, CharSequence actionText, Runnable action) {
        snackbar(context, message, actionText, action, Snackbar.LENGTH_LONG);
    }

    public void showWarning(Context context, CharSequence message, CharSequence actionText, Runnable action) {
        snackbar(context, message, actionText, action, Snackbar.LENGTH_LONG);
    }

    /** Asks with the message; the confirm button (confirmText, else OK) runs onConfirm. */
    public void showDialog(Context context, CharSequence message, CharSequence confirmText, Runnable onConfirm) {
        if (gone(context)) {
            return;
        }
        // The negative button only closes the dialog, so onConfirm runs solely on the positive
        // button.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(confirmText != null ? confirmText : context.getString(android.R.string.ok), (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A question under its title, with an OK (alert_ok) that runs onConfirm: the check-in intro's location questions. */
    public void showTitledDialog(Context context, CharSequence title, CharSequence message, Runnable onConfirm) {
        if (gone(context)) {
            return;
        }
        // Unlike showDialog, onConfirm is called without a null check, so callers must pass a
        // non-null Runnable.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(ir.zennetro.mybook.R.string.alert_ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void showDialog(Context context, CharSequence message) {
        showDialog(context, message, null, null);
    }

    /** Dismisses the snackbars on screen. */
    public static void dismiss() {
        // The loop runs over a copy because each bar's dismissal callback removes it from queue,
        // which would otherwise change the list while it is being iterated.
        for (Snackbar bar : new ArrayList<>(queue)) {
            bar.dismiss();
        }
        // Clearing right away leaves queue empty even if the dismissal callbacks arrive later;
        // their removals then find nothing to remove.
        queue.clear();
    }

    // The static forms below are Kotlin's default-argument bridges: the mask tells which of the
    // optional arguments (action text, action) were left out.

    public static void show(ToastHelper helper, Context context, String message, String actionText, int mask) {
        // Bit 4 of mask marks actionText as omitted; for example, mask 4 turns "Retry" into null,
        // so a snackbar with no button is shown. The action is always null here.
        helper.show(context, message, (mask & 4) != 0 ? null : actionText, null);
    }

    public static void show(ToastHelper helper, Context context, String message, String actionText, Runnable action, int mask) {
        // Bit 8 marks the action as omitted, so mask 12 drops both the text and the action, while
        // mask 8 keeps a button that runs nothing.
        helper.show(context, message, (mask & 4) != 0 ? null : actionText, (mask & 8) != 0 ? null : action);
    }

    public static void showDefault(ToastHelper helper, Context context, String message, String actionText, int mask) {
        show(helper, context, message, actionText, mask);
    }

    public static void showMessage(ToastHelper helper, Context context, String message, String actionText, int mask) {
        show(helper, context, message, actionText, mask);
    }

    public static void showWithDefaults(ToastHelper helper, Context context, String message, String actionText, int mask) {
        show(helper, context, message, actionText, mask);
    }
}
