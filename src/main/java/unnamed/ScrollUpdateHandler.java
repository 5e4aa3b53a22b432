/*
 * Event callback for a collection fragment whose type code sets the event it expects: type 0 takes
 * a book-closed event, type 1 an event-bus subscriber event and any other type a download event.
 * Type 0 records the new selected book and then either reloads the whole list or swaps the
 * reader's book, while the other two reload only when userCategory is positive. Every branch
 * returns null.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

public final class ScrollUpdateHandler implements ValueFunction {
    public final int type;
    public final CollectionFragment fragment;

    public ScrollUpdateHandler(CollectionFragment dashboardFragment, int i) {
        this.type = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0: {
                BookClosedEvent event = (BookClosedEvent) p1;
                CollectionFragment fragment = this.fragment;
                int pos = fragment.selectedIndex;
                int bookId = event.bookId;
                // An event for the id already selected changes nothing, so repeated events cause
                // no reload.
                if (pos != bookId) {
                    fragment.selectedIndex = bookId;
                    // With sort id 2 the whole list is reloaded, or the reload is marked pending
                    // while the fragment is paused; with any other sort only this one book is
                    // looked up and set.
                    if (fragment.selectedSort.id == 2) {
                        if (fragment.paused) {
                            fragment.pendingReload = true;
                        } else {
                            fragment.reloadBooks();
                        }
                    } else {
                        BookWrapper wrapper = ((RealmBookRepository) fragment.adapterHolder.repository).getBookById(bookId);
                        ((ReaderState) fragment.readerHolder.state).setBook(wrapper);
                        fragment.onBookChanged();
                    }
                }

                return null;
            }
            case 1: {
                EventBusSubscriber subscriberEvent = (EventBusSubscriber) p1;
                CollectionFragment fragment = this.fragment;
                // A userCategory of zero or below ignores the event.
                if (fragment.userCategory > 0) {
                    fragment.reloadBooks();
                }

                return null;
            }
            default: {
                DownloadEvent downloadEvent = (DownloadEvent) p1;
                CollectionFragment fragment = this.fragment;
                if (fragment.userCategory > 0) {
                    fragment.reloadBooks();
                }

                return null;
            }
        }
    }
}
