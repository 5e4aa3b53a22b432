package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookShelfChange {
    public final BookWrapper book;
    public final List shelvesAfter;

    public BookShelfChange(BookWrapper book, List shelvesAfter) {
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(shelvesAfter, "shelvesAfter");
        this.book = book;
        this.shelvesAfter = shelvesAfter;
    }

    /**
     * Without a shelf list, an empty list is used, so shelvesAfter is assigned in both constructors.
     */
    public BookShelfChange(BookWrapper book) {
        this(book, java.util.Collections.emptyList());
    }
}
