package ir.zennetro.mybook.fragments;

/** Error codes of NetworkCallbackResult. */
public final class ErrorHelper {
    /** The request needs a signed-in user: the server's status 3 (no or expired session). */
    public static final int ERROR_ON_LOGIN = 3;

    private ErrorHelper() {
    }
}
