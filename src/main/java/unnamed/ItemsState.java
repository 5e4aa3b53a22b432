package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * LibraryViewModel.uiStateFlow: the header state, the books, whether the list is the finished
 * books' timeline (isRead), whether the filter left no book (filteredEmpty) and whether the whole
 * library is empty (isLibraryEmpty, from the main library's header).
 */
public final class ItemsState {
    public final LibraryItemState header;
    public final List books;
    public final boolean isRead;
    public final Boolean filteredEmpty;
    public final boolean isLibraryEmpty;

    public ItemsState(LibraryItemState header, List books, boolean isRead, Boolean filteredEmpty, boolean isLibraryEmpty) {
        this.header = header;
        this.books = books;
        this.isRead = isRead;
        this.filteredEmpty = filteredEmpty;
        this.isLibraryEmpty = isLibraryEmpty;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemsState)) return false;
        ItemsState o = (ItemsState) other;
        return Objects.equals(header, o.header) && Objects.equals(books, o.books) && isRead == o.isRead
                && Objects.equals(filteredEmpty, o.filteredEmpty) && isLibraryEmpty == o.isLibraryEmpty;
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, books, isRead, filteredEmpty, isLibraryEmpty);
    }
}
