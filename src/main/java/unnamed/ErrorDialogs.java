package unnamed;

import android.content.Context;

/** Shows the result of an action to the user: an error or a success message (the app's toasts). */
public final class ErrorDialogs {
    public static final ErrorDialogs INSTANCE = new ErrorDialogs();

    private ErrorDialogs() {
    }

    /** An error message. */
    public void show(Context context, CharSequence message) {
        showError(context, message);
    }

    public static void showError(Context context, CharSequence message) {
        if (context != null && message != null) {
            ToastHelper.INSTANCE.showError(context, message);
        }
    }

    public static void showSuccess(Context context, CharSequence message) {
        if (context != null && message != null) {
            ToastHelper.INSTANCE.showSuccess(context, message);
        }
    }
}
