package unnamed;

import ir.privazo.dataprovider.data.LibraryUserCategory;

/**
 * One row of LibraryCategoriesAdapter: viewType 0 is the strip of library lists, 2 the
 * create-shelf button, 3 a user category (libraryUserCategory set only for this type).
 */
public final class CategoryListItem {
    public final int viewType;
    public LibraryUserCategory libraryUserCategory;

    public CategoryListItem(int viewType) {
        this.viewType = viewType;
    }
}
