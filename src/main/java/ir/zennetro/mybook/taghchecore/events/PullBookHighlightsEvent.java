/*
 * Names the book whose highlights should be pulled, by id.
 */
package ir.zennetro.mybook.taghchecore.events;

public class PullBookHighlightsEvent {

    public int bookId;

    public PullBookHighlightsEvent(int bookId) {
        this.bookId = bookId;
    }
}
