// Stand-in for the nene.downloadmanager library (own code).
package nene.downloadmanager.exceptions;

/** An unexpected state of the download manager (e.g. its service went away). */
public class NeneRuntimeException extends RuntimeException {
    public NeneRuntimeException(String message) {
        super(message);
    }

    public NeneRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
