/*
 * Feeds the library search list by passing the fragment's current query to a LibraryListProvider,
 * which does the paging and filtering. loadMore pushes each fetched page straight to the fragment,
 * and reset clears the paging.
 */
package ir.zennetro.mybook.fragments;

import java.util.List;

import ir.zennetro.mybook.fragments.library.LibraryListProvider;

import unnamed.DataProvider;

/**
 * Pages the library books whose title or author contains the search query; an empty query
 * matches nothing.
 */
public final class LibrarySearchProvider implements DataProvider {
    public final LibrarySearchFragment fragment;
    private final LibraryListProvider pages;

    /**
     * The same fragment serves as both the query source and the target for appended pages.
     */
    public LibrarySearchProvider(LibrarySearchFragment fragment) {
        this.fragment = fragment;
        this.pages = new LibraryListProvider(fragment, 2);
    }

    @Override
    public void reset() {
        pages.reset();
    }

    @Override
    public void loadMore() {
        fragment.appendListData(getItems());
    }

    @Override
    public List getItems() {
        // The query is read again on every call; a null query becomes "".
        pages.searchQuery = fragment.getSearchQuery() == null ? "" : fragment.getSearchQuery();
        return pages.getItems();
    }
}
