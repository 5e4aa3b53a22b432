package ir.zennetro.mybook.fragments;

/**
 * A failed request as RequestCallback.hasError gets it: errorCode (ErrorHelper.ERROR_ON_LOGIN when
 * the server asks for a login), the message to show (empty when there is none) and the server's
 * own error text.
 */
public class NetworkCallbackResult {
    public final int errorCode;
    public final String message;
    public final String errorMessage;

    public NetworkCallbackResult(int errorCode, String message, String errorMessage) {
        this.errorCode = errorCode;
        this.message = message == null ? "" : message;
        this.errorMessage = errorMessage;
    }
}
