package unnamed;

/** The kind of a short message: how it looks (MessageDialogs, ToastHelper). */
public enum ToastType {
    DEFAULT,
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
    ALERT
}
