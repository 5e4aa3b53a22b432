/*
 * Request value that carries one book wrapper; its equality, hashing and text form all come from
 * that single field.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkDeletedEvent extends BaseRequest {
    public final BookWrapper bookWrapper;

    public BookmarkDeletedEvent(BookWrapper bookWrapper) {
        this.bookWrapper = bookWrapper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkDeletedEvent)) {
            return false;
        }
        BookmarkDeletedEvent bookmarkDeletedEvent = (BookmarkDeletedEvent) other;
        // Intrinsics.areEqual is null-safe, so two events that both hold null are equal.
        return Intrinsics.areEqual(this.bookWrapper, bookmarkDeletedEvent.bookWrapper);
    }

    @Override
    public int hashCode() {
        BookWrapper bookWrapper = this.bookWrapper;
        // Null maps to 0, which agrees with equals treating two null wrappers as equal.
        return bookWrapper == null ? 0 : bookWrapper.hashCode();
    }

    @Override
    public String toString() {
        return "BookMarkDeletedHotEvent(bookWrapper=" + this.bookWrapper + ")";
    }
}
