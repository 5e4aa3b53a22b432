package ir.privazo.library.fragment.bookmarkedbooks;

import unnamed.DataProvider;

/**
 * The rows of the bookmarked books list (BookmarkedBooksFragment): each loadMore asks the server
 * for the next page of the user's bookmarked (wish-list) books; BookmarkedBooksLoader appends
 * the answer to the fragment. title is the list's title (an empty one shows the empty view when
 * nothing is bookmarked).
 */
public final class BookmarkedBooksProvider implements DataProvider {
    public Object fragment;
    public Object title;
    /** How many books were asked for so far (the next page's offset). */
    public int offset;

    public BookmarkedBooksProvider() {
    }

    @Override
    public void reset() {
        offset = 0;
    }

    @Override
    public void loadMore() {
        BookmarkedBooksFragment list = (BookmarkedBooksFragment) fragment;
        if (list == null || list.repository == null) {
            return;
        }
        String from = String.valueOf(offset);
        offset += BookmarkedBooksFragment.PAGE_SIZE;
        list.repository.apiRepository.fetchWishList(from, new BookmarkedBooksLoader(this));
    }
}
