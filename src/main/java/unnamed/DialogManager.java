package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The app's message dialog. Callers first describe it on the one instance (a message, an error,
 * a success note, a button) and then show it with the static show(); only one is on screen at a
 * time, and dismiss() closes it. A dialog for an activity that is finishing is dropped.
 */
public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    public static final DialogManager instance = INSTANCE;
    public static final DialogManager current = INSTANCE;
    public static final DialogManager messages = INSTANCE;
    /** The dialogs that were shown and not yet dismissed. */
    public static final ArrayList<AlertDialog> dialogs = new ArrayList<>();
    /** Described dialogs that wait for the one on screen to close (enqueue). */
    public static final ArrayList<Object[]> queue = new ArrayList<>();

    /** Settings of the dialog being described. */
    public static final class Config {
        public boolean cancelable = true;
    }

    private Context context;
    private CharSequence title;
    private CharSequence message;
    private boolean error;
    private CharSequence positiveText;
    private Object positiveAction;
    private Config config = new Config();
    private AlertDialog shown;

    private DialogManager() {
    }

    private DialogManager describe(Context context, CharSequence message, boolean error) {
        this.context = context;
        this.message = message;
        this.error = error;
        this.title = null;
        this.positiveText = null;
        this.positiveAction = null;
        this.config = new Config();
        return this;
    }

    public DialogManager create(Context context, CharSequence message) {
        return describe(context, message, false);
    }

    public DialogManager createError(Context context, CharSequence message) {
        return describe(context, message, true);
    }

    public DialogManager setMessage(Context context, CharSequence message) {
        return describe(context, message, false);
    }

    public DialogManager showMessage(Context context, CharSequence message) {
        return describe(context, message, false);
    }

    public DialogManager addMessage(Context context, CharSequence message) {
        return describe(context, message, false);
    }

    public DialogManager showSuccess(Context context, CharSequence message) {
        return describe(context, message, false);
    }

    public DialogManager setError(Context context, CharSequence message) {
        return describe(context, message, true);
    }

    public DialogManager showError(Context context, CharSequence message) {
        return describe(context, message, true);
    }

    public DialogManager withError(Context context, CharSequence message) {
        return describe(context, message, true);
    }

    /** Describes an error dialog and shows it at once. */
    public void showErrorDialog(Context context, CharSequence message) {
        describe(context, message, true);
        show();
    }

    /** Describes a message dialog and shows it at once. */
    public void show(Context context, CharSequence message) {
        describe(context, message, false);
        show();
    }

    /** Describes a message dialog that is shown after the one on screen closes. */
    public void enqueue(Context context, CharSequence message) {
        if (shown != null && shown.isShowing()) {
            queue.add(new Object[]{context, message});
        } else {
            show(context, message);
        }
    }

    public DialogManager setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * The dialog's button: the action is a DialogInterface.OnClickListener, a Runnable or a
     * Function0 (null only closes the dialog).
     */
    public DialogManager setPositiveButton(CharSequence text, Object action) {
        this.positiveText = text;
        this.positiveAction = action;
        return this;
    }

    public DialogManager setAction(CharSequence text, Object action) {
        return setPositiveButton(text, action);
    }

    public static Config getConfig() {
        return INSTANCE.config;
    }

    /** Shows the described dialog (closing the one on screen). */
    public static void show() {
        INSTANCE.display();
    }

    public static void showNext() {
        show();
    }

    public static void showPending() {
        show();
    }

    public static void commit() {
        show();
    }

    public static void refresh() {
        show();
    }

    public static void showMessage(Context context, String message) {
        INSTANCE.show(context, message);
    }

    public static void showSuccessMessage(Context context, String message) {
        INSTANCE.show(context, message);
    }

    /** Closes the dialog on screen. */
    public static void dismiss() {
        INSTANCE.close();
    }

    public static void hide() {
        dismiss();
    }

    public static void dismissCurrent() {
        dismiss();
    }

    /** Closes every dialog and forgets the waiting ones. */
    public static void dismissAll() {
        queue.clear();
        for (AlertDialog dialog : new ArrayList<>(dialogs)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        INSTANCE.shown = null;
    }

    public static void clear() {
        dismissAll();
        INSTANCE.message = null;
        INSTANCE.context = null;
    }

    private void close() {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        dialogs.remove(shown);
        shown = null;
    }

    private void display() {
        Context ctx = context;
        if (ctx == null || message == null) {
            return;
        }
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
            return;
        }
        close();
        final Object action = positiveAction;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setCancelable(config.cancelable)
                .setPositiveButton(positiveText != null ? positiveText : ctx.getString(android.R.string.ok),
                        (dialog, which) -> run(action, dialog, which));
        if (title != null) {
            builder.setTitle(title);
        } else if (error) {
            builder.setTitle(ctx.getString(android.R.string.dialog_alert_title));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            dialogs.remove(d);
            if (shown == d) {
                shown = null;
            }
            if (shown == null && !queue.isEmpty()) {
                Object[] next = queue.remove(0);
                show((Context) next[0], (CharSequence) next[1]);
            }
        });
        shown = dialog;
        dialogs.add(dialog);
        dialog.show();
    }

    private static void run(Object action, DialogInterface dialog, int which) {
        if (action instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) action).onClick(dialog, which);
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        }
    }
}
