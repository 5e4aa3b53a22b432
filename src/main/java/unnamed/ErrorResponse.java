/*
 * Carries an error message, a numeric status and extra data text.
 */
package unnamed;

public final class ErrorResponse {
    public String message;
    public int status;
    public String additionalData;
}
