/*
 * Event carrying a changed book and whether the change is local; the constructor rejects a null
 * book through a Kotlin null check.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class BookChangedEvent extends ColdEvent {
    public final BookWrapper book;
    public final boolean isLocal;

    public BookChangedEvent(BookWrapper book, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(book, "book");
        this.book = book;
        this.isLocal = z;
    }
}
