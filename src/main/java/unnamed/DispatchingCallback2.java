/*
 * Connects one BookItemViewHolder3 to several event streams through a single Function1, where
 * mode, fixed at construction, sets which event type invoke expects and how it reacts. Modes 0 and
 * 1 refresh the holder on any event. Modes 2 to 5 and every unlisted value refresh only when the
 * event's book id equals the holder's current book id. Mode 6 rebinds the holder with its current
 * book, and invoke always returns null.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback2 implements Function1 {
    /**
     * Chooses the branch in invoke, and any value outside 0 to 6, including negatives, falls
     * through to the default branch.
     */
    public final int mode;
    public final BookItemViewHolder3 holder;

    public DispatchingCallback2(BookItemViewHolder3 bookItemViewHolder3, int i) {
        this.mode = i;
        this.holder = bookItemViewHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the event type for its mode, so an event of the wrong type
        // throws ClassCastException before the holder is touched.
        switch (this.mode) {
            case 0:
                AuthEvent authEvent = (AuthEvent) obj;
                this.holder.refreshBook();
                break;
            case 1:
                ShowEvent showEvent = (ShowEvent) obj;
                this.holder.refreshBook();
                break;
            case 2:
                BookActionEvent bookActionEvent = (BookActionEvent) obj;
                BookItemViewHolder3 actionHolder = this.holder;
                actionHolder.getClass();
                // The id is compared with the holder's current book, so events for other books in
                // the list are ignored.
                if (bookActionEvent.book.getId() == actionHolder.book.getId()) {
                    actionHolder.refreshBook();
                }
                break;
            case 3:
                BookDownloadedEvent bookDownloadedEvent = (BookDownloadedEvent) obj;
                BookItemViewHolder3 downloadedHolder = this.holder;
                downloadedHolder.getClass();
                // Download events carry only a book id, which is matched against the holder's
                // current book the same way.
                if (bookDownloadedEvent.bookId == downloadedHolder.book.getId()) {
                    downloadedHolder.refreshBook();
                }
                break;
            case 4:
                DownloadStateChangedEvent downloadStateChangedEvent = (DownloadStateChangedEvent) obj;
                BookItemViewHolder3 stateChangedHolder = this.holder;
                stateChangedHolder.getClass();
                if (downloadStateChangedEvent.bookId == stateChangedHolder.book.getId()) {
                    stateChangedHolder.refreshBook();
                }
                break;
            case 5:
                DownloadProgressEvent downloadProgressEvent = (DownloadProgressEvent) obj;
                BookItemViewHolder3 progressHolder = this.holder;
                progressHolder.getClass();
                if (downloadProgressEvent.bookId == progressHolder.book.getId()) {
                    progressHolder.refreshBook();
                }
                break;
            case 6:
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                BookItemViewHolder3 bookItemViewHolder3 = this.holder;
                // Rebinds rather than refreshes, passing the holder's own book back into bindBook,
                // so the full bind path runs again instead of refreshBook.
                bookItemViewHolder3.bindBook(bookItemViewHolder3.book);
                break;
            default:
                // Catches every unlisted mode and treats obj as a BookInfoUpdateEvent, filtered by
                // book id like the download cases.
                BookInfoUpdateEvent bookStateEvent = (BookInfoUpdateEvent) obj;
                BookItemViewHolder3 stateHolder = this.holder;
                stateHolder.getClass();
                if (bookStateEvent.bookId == stateHolder.book.getId()) {
                    stateHolder.refreshBook();
                }
                break;
        }
        return null;
    }
}
