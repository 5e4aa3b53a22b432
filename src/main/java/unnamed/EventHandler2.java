/*
 * Routes one of eight event kinds to a book details view holder, with eventType, fixed at
 * construction, picking which event class the argument is cast to. Depending on the kind, the
 * holder refreshes its book unconditionally, refreshes only when the event names the holder's book
 * id, or rebinds its current book; every branch returns null.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;

public final class EventHandler2 implements ValueFunction {
    public final BookDetailsTopCellViewHolder presenter;
    public final int eventType;

    public EventHandler2(BookDetailsTopCellViewHolder myPublishedBookItemViewHolder, int eventType) {
        this.eventType = eventType;
        this.presenter = myPublishedBookItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        BookDetailsTopCellViewHolder myPublishedBookItemViewHolder;
        // A mismatch between eventType and the event object's real class raises ClassCastException
        // at the cast.
        switch (this.eventType) {
            case 0:
                AccountLoggedInEvent accountLoggedInEvent = (AccountLoggedInEvent) obj;
                myPublishedBookItemViewHolder = this.presenter;
                myPublishedBookItemViewHolder.refreshBook();
                return null;
            case 1:
                AccountLoggedOutEvent event = (AccountLoggedOutEvent) obj;
                myPublishedBookItemViewHolder = this.presenter;
                myPublishedBookItemViewHolder.refreshBook();
                return null;
            // Cases 2, 3, 4 and the default compare the event's book id with the holder's and
            // ignore events about other books; for example an update for book 12 leaves a holder
            // showing book 30 unchanged.
            case 2:
                BookItem event2 = (BookItem) obj;
                myPublishedBookItemViewHolder = this.presenter;
                if (event2.book.getId() == myPublishedBookItemViewHolder.book.getId()) {
                    myPublishedBookItemViewHolder.refreshBook();
                }
                return null;
            case 3:
                BookInfoUpdateEvent event3 = (BookInfoUpdateEvent) obj;
                myPublishedBookItemViewHolder = this.presenter;
                if (event3.bookId == myPublishedBookItemViewHolder.book.getId()) {
                    myPublishedBookItemViewHolder.refreshBook();
                }
                return null;
            case 4:
                BookUpdatedEvent event4 = (BookUpdatedEvent) obj;
                myPublishedBookItemViewHolder = this.presenter;
                if (event4.bookId == myPublishedBookItemViewHolder.book.getId()) {
                    myPublishedBookItemViewHolder.refreshBook();
                }
                return null;
            case 5:
                IndexedItem event5 = (IndexedItem) obj;
                myPublishedBookItemViewHolder = this.presenter;
                myPublishedBookItemViewHolder.refreshBook();
                return null;
            // Rebinds the holder's current book instead of refreshing it; the BaseHolder value
            // itself is not used.
            case 6:
                BaseHolder baseHolder = (BaseHolder) obj;
                myPublishedBookItemViewHolder = this.presenter;
                myPublishedBookItemViewHolder.bindBook(myPublishedBookItemViewHolder.book);
                return null;
            // Any eventType outside 0 to 6, negative values included, lands here and is treated as
            // a BookInfoUpdateColdEvent.
            default:
                BookInfoUpdateColdEvent event6 = (BookInfoUpdateColdEvent) obj;
                myPublishedBookItemViewHolder = this.presenter;
                if (event6.bookId == myPublishedBookItemViewHolder.book.getId()) {
                    myPublishedBookItemViewHolder.refreshBook();
                }
                return null;
        }
    }
}
