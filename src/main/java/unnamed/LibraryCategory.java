package unnamed;

/**
 * The lists the library can show. The order of the entries is part of the contract: the library
 * screens, the list adapter and the paging source branch on ordinal() (0 shelves, 3 e-books,
 * 4 audiobooks, 5 samples, 6 finished, 8 subscription, 14 hidden; 2 and 11 are the main library).
 * id is the COLLECTION_ID a library screen is opened with.
 */
public enum LibraryCategory {
    LIBRARY_USER_CATEGORY(-1),
    LIBRARY_CATEGORY_SEARCH(8),
    LIBRARY_CATEGORY_ALL(1),
    LIBRARY_CATEGORY_EBOOK(2),
    LIBRARY_CATEGORY_AUDIO(3),
    LIBRARY_CATEGORY_EBOOK_SAMPLE(4),
    LIBRARY_CATEGORY_READ(5),
    LIBRARY_CATEGORY_DESK(9),
    LIBRARY_CATEGORY_SUBSCRIPTION(7),
    LIBRARY_CATEGORY_DOWNLOADED(10),
    LIBRARY_CATEGORY_PODCAST(11),
    LIBRARY_CATEGORY_MAIN(12),
    LIBRARY_CATEGORY_WISHLIST(6),
    LIBRARY_CATEGORY_NOT_READ(13),
    LIBRARY_CATEGORY_ARCHIVE(14);

    public final int id;

    LibraryCategory(int id) {
        this.id = id;
    }

    /**
     * The main library (its first page): it has the header with sync state and the filter.
     */
    public boolean isMainLibrary() {
        return this == LIBRARY_CATEGORY_ALL || this == LIBRARY_CATEGORY_MAIN;
    }

    /**
     * Whether the library filter (book type, download, read state ...) applies to this list.
     */
    public boolean hasFilter() {
        return isMainLibrary();
    }
}
