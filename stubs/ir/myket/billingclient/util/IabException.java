// Stand-in for the Myket billing client (ir.myket.billingclient), which no registry serves.
// Own code written from the app's calls.
package ir.myket.billingclient.util;

/**
 * A failed billing operation with its response code (negative codes are the client's own).
 */
public class IabException extends Exception {
    private final IabResult result;

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult result) {
        super(result.getMessage());
        this.result = result;
    }

    public IabResult getResult() {
        return result;
    }
}
