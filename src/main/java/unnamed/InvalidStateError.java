/*
 * An Error subclass, so catch (Exception) blocks do not intercept it.
 */
package unnamed;

public final class InvalidStateError extends Error {
    public InvalidStateError(String message) {
        super(message);
    }

    public InvalidStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
