// Stand-in for the nene.downloadmanager library (own code).
package nene.downloadmanager.exceptions.downloadfail;

/** A download failed on the storage side (file cannot be written or deleted). */
public class NeneStorageException extends RuntimeException {
    public NeneStorageException(String message) {
        super(message);
    }

    public NeneStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
