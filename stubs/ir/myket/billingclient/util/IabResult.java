// Stand-in for the Myket billing client (ir.myket.billingclient), which no registry serves.
// Own code written from the app's calls.
package ir.myket.billingclient.util;

/**
 * The outcome of a billing call: 0 is success; 1 user cancelled, 3 billing unavailable, 4 item
 * unavailable, 6 error, 7 already owned; negative codes are the client's own failures.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
