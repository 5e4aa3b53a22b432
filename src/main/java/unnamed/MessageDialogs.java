package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The app's short messages with a kind (success, info, error, warning) and an optional action
 * button: callers describe the message on the one instance (showSuccess ..., setAction) and show
 * it with the static show(); it appears as a snackbar (ToastHelper).
 */
public final class MessageDialogs {
    public static final MessageDialogs INSTANCE = new MessageDialogs();
    public static final MessageDialogs instance = INSTANCE;
    /** The plain toasts. */
    public static final ToastHelper toaster = ToastHelper.INSTANCE;

    private Context context;
    private CharSequence message;
    private ToastType type = ToastType.DEFAULT;
    private CharSequence actionText;
    private Function0<?> action;

    private MessageDialogs() {
    }

    private MessageDialogs describe(Context context, CharSequence message, ToastType type) {
        this.context = context;
        this.message = message;
        this.type = type;
        this.actionText = null;
        this.action = null;
        return this;
    }

    public MessageDialogs prepare(Context context, CharSequence message) {
        return describe(context, message, ToastType.DEFAULT);
    }

    public MessageDialogs showSuccess(Context context, CharSequence message) {
        return describe(context, message, ToastType.SUCCESS);
    }

    public MessageDialogs showInfo(Context context, CharSequence message) {
        return describe(context, message, ToastType.INFO);
    }

    public MessageDialogs showError(Context context, CharSequence message) {
        return describe(context, message, ToastType.ERROR);
    }

    public MessageDialogs showWarning(Context context, CharSequence message) {
        return describe(context, message, ToastType.WARNING);
    }

    /** The message's button and what it does (null for none). */
    public MessageDialogs setAction(CharSequence text, Function0<?> action) {
        this.actionText = text;
        this.action = action;
        return this;
    }

    public ToastType getType() {
        return type;
    }

    /** Shows the described message. */
    public static void show() {
        MessageDialogs d = INSTANCE;
        if (d.context == null || d.message == null) {
            return;
        }
        final Function0<?> action = d.action;
        if (d.actionText != null || d.type == ToastType.ERROR || d.type == ToastType.WARNING) {
            ToastHelper.INSTANCE.show(d.context, d.message, d.actionText, action == null ? null : (Runnable) action::invoke);
        } else {
            ToastHelper.INSTANCE.show(d.context, d.message);
        }
        d.context = null;
    }

    /** Hides the messages on screen. */
    public static void dismissToast() {
        ToastHelper.dismiss();
    }
}
