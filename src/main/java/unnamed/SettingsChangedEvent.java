package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Posted on the EventFlowBus when a book's library state was changed from its action sheet
 * (LibraryBookBottomSheetDialogFragment: marked unread ...); the library lists reload on it.
 */
public final class SettingsChangedEvent {
    public final BookWrapper book;

    public SettingsChangedEvent(BookWrapper book) {
        this.book = book;
    }
}
