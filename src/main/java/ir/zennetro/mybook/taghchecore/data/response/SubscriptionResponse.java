/*
 * Adds subscription books, desk state, tips and subscription texts to the fields of
 * unnamed.GetEverythingResponse.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.MiniBookView;

import java.util.ArrayList;

public class SubscriptionResponse extends unnamed.GetEverythingResponse {
    public ArrayList<MiniBookView> books;
    public int deskState;
    public int subscriptionBooksCount;
    public ArrayList<String> tips;
    /**
     * Held as a string, like remainingSeconds in CheckInStateResponse, so callers parse it
     * themselves.
     */
    public String subscriptionRemainingSeconds;
    public String subscriptionExtendTitle;
    public String subscriptionMessage;

    /**
     * Creates and stores an empty list when books is null, so later calls and direct field reads
     * get the same non-null list.
     */
    public ArrayList<MiniBookView> getBooks() {
        if (books == null)
            books = new ArrayList<>();
        return books;
    }
}
