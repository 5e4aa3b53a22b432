package unnamed;

import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.zennetro.mybook.core.MainActivity;

/**
 * What a user category row of the shelves page does: a tap opens the shelf's book list, the edit
 * icon opens the edit-shelf sheet (both in the host MainActivity).
 */
public final class CategoryListenerAdapter {
    public final LibraryCategoriesAdapter adapter;

    public CategoryListenerAdapter(LibraryCategoriesAdapter adapter) {
        this.adapter = adapter;
    }

    public void onCategoryClicked(LibraryUserCategory category) {
        ((MainActivity) adapter.getActivity()).startLibraryListFragment(category);
    }

    public void onEditClicked(LibraryUserCategory category) {
        ((MainActivity) adapter.getActivity()).showEditUserCategoryBottomSheet(category, null);
    }
}
