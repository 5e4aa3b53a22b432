package unnamed;

/** Builds the page loader of one library category (LibraryViewModel's pagerFlow). */
public interface LibraryPagerFactory {
    LibraryPagingSource createViewModel(LibraryCategory category);
}
