package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * The book details' load (BookDetailsAdapter.refreshDetails, code 1): on success the server's
 * fields go into the adapter's book and the rows are rebuilt under the header (the description,
 * the book's reviews, the details section, the rating row and the related books); on failure the header is followed
 * by the retry row.
 */
public final class RefreshCallback implements BookInfoCallback {
    public final BookDetailsAdapter adapter;
    public final int code;

    public RefreshCallback(BookDetailsAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onSuccess(BookDetailResponse response) {
        BookDetailsAdapter adapter = this.adapter;
        if (response != null && response.book != null) {
            adapter.book.copyServerObject(response.book);
        }
        BookWrapper book = adapter.book;
        adapter.rebuildItems();
        adapter.items.add(new ListItemType(20, new Review()));
        if (book.getReviews() != null) {
            for (Review review : book.getReviews()) {
                adapter.items.add(new ListItemType(19, review));
            }
        }
        adapter.items.add(new ListItemType(21));
        adapter.items.add(new ListItemType(22));
        // The related books row (24), when the server sent any.
        if (response != null && response.relatedBooks != null && !response.relatedBooks.isEmpty()) {
            ListItemType related = new ListItemType(24);
            related.items = response.relatedBooks;
            related.relatedCount = response.relatedBooks.size();
            adapter.items.add(related);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message, boolean handled) {
        BookDetailsAdapter adapter = this.adapter;
        adapter.rebuildItems();
        adapter.items.add(new ListItemType(26));
        adapter.notifyDataSetChanged();
    }
}
