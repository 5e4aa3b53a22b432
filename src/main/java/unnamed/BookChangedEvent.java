package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

public final class BookChangedEvent extends ColdEvent {
    public final BookWrapper book;
    public final boolean isLocal;

    public BookChangedEvent(BookWrapper book, boolean z) {
        super();
        Preconditions2.checkParameterNotNull(book, "book");
        this.book = book;
        this.isLocal = z;
    }
}
