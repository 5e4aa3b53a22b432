/*
 * Lists the desk items whose subscription changed, plus a hint-dialog flag and an extra int that
 * default to false and 0. Items are copied into the event's own list, so later edits to the
 * caller's list do not show here. contains reports whether a given book id is among them.
 */
package ir.zennetro.mybook.taghchecore.events;

import ir.zennetro.mybook.taghchecore.data.response.ItemsOnDesk;

import java.util.ArrayList;
import java.util.List;

public class BookSubscriptionChangedEvent {
    public List<ItemsOnDesk> bookIds = new ArrayList<>();
    public boolean showHintDialog = false;
    public int extra = 0;

    public BookSubscriptionChangedEvent(List<ItemsOnDesk> bookIds) {
        if (this.bookIds == null)
            this.bookIds = new ArrayList<>();

        // Throws NullPointerException if the argument list is null.
        this.bookIds.addAll(bookIds);
    }
    /**
     * Scans the items one by one comparing bookId; an empty list returns false.
     */
    public boolean contains(int bookId) {
        if (this.bookIds != null) {
            for (ItemsOnDesk id :
                    this.bookIds) {
                if (id.bookId == bookId)
                    return true;
            }
        }
        return false;
    }

    /**
     * Copies the items through the one-list constructor first, then sets the hint flag and extra.
     */
    public BookSubscriptionChangedEvent(List<ItemsOnDesk> bookIds, boolean showHintDialog, int extra) {
        this(bookIds);
        this.showHintDialog = showHintDialog;
        this.extra = extra;
    }

    /**
     * Wraps the single id in a new ItemsOnDesk, giving a one-item list.
     */
    public BookSubscriptionChangedEvent(int bookId) {
        if (this.bookIds == null)
            this.bookIds = new ArrayList<>();
        this.bookIds.add(new ItemsOnDesk(bookId));
    }

}
