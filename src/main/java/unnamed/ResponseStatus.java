/*
 * Plain holder for a status code and message in mutable public fields.
 */
package unnamed;

public final class ResponseStatus {
    public String message;
    public int status;
}
