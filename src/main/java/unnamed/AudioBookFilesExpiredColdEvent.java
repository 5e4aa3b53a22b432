/*
 * Event value holding one BookWrapper. Two events are equal exactly when their books are equal,
 * and the hash code and string form also come from the book.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBookFilesExpiredColdEvent extends ColdEvent {
    public final BookWrapper book;

    public AudioBookFilesExpiredColdEvent(BookWrapper bookWrapper) {
        // A null book is rejected here, so hashCode can call book.hashCode without a check.
        Intrinsics.checkNotNullParameter(bookWrapper, "book");
        this.book = bookWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AudioBookFilesExpiredColdEvent) && Intrinsics.areEqual(this.book, ((AudioBookFilesExpiredColdEvent) obj).book);
    }

    @Override
    public final int hashCode() {
        return this.book.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioBookFilesExpiredColdEvent(book=" + this.book + ')';
    }
}
