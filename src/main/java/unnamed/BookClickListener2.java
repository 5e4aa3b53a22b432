/*
 * Handles a tap on one book in a list: it reads the book at the stored position, reports a
 * select-item event with that book's details, the source and the current account id, then asks the
 * owning screen to open that book with the section and the whole list.
 */
package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public final class BookClickListener2 implements View.OnClickListener {
    public final BookPriceViewHolder host;
    public final ArrayList books;
    public final int position;
    public final String source;
    public final BookClickListener3 section;

    public BookClickListener2(BookPriceViewHolder host, ArrayList books, int position, String source, BookClickListener3 section) {
        this.host = host;
        this.books = books;
        this.position = position;
        this.source = source;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        String source = this.source;
        BookPriceViewHolder host = this.host;
        // Throws a NullPointerException here if host is null, before any work is done.
        host.getClass();
        ArrayList books = this.books;
        int position = this.position;
        // position must be a valid index into books, or get throws.
        BookWrapper wrapper = (BookWrapper) books.get(position);
        // Audio books are tagged "Audio" whatever their edition; otherwise a physical edition
        // gives "Text physical" and anything else "Text".
        String bookType = wrapper.isAudioBook() ? "Audio" : wrapper.getHasPhysicalEdition() ? "Text physical" : "Text";
        ArrayList list = new ArrayList<>();
        for (Category category : wrapper.getCategories()) {
            list.add(category.title);
        }
        String bookId = String.valueOf(wrapper.getId());
        String title = wrapper.getTitle();
        String publisher = wrapper.getPublisher();
        double price = wrapper.getPrice();
        ListScreenState state = host.owner;
        AppUtils.sendSelectItemEvent(bookId, title, list, publisher, price, bookType, source, String.valueOf(state.screen.accountManager.getCurrentAccount().id));
        // Runs after the event is sent, so if sending throws, the book is not opened.
        state.screen.openBook(position, this.section, books);
    }
}
