/*
 * Pairs a handled HighlightPullResponse with its book id. The constructor takes the response first
 * and the id second.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.response.HighlightPullResponse;

public class HighlightResponseHandledEvent {
    public int bookId;
    public HighlightPullResponse response;

    public HighlightResponseHandledEvent(HighlightPullResponse response, int bookId) {
        this.response = response;
        this.bookId = bookId;
    }


}
