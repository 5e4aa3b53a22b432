/*
 * Holds the category list that the manager sheet edits and the library repository used to save it;
 * Hilt builds it with the injected repository.
 */
package ir.privazo.library.dialogfragments.usercategoriesmanager;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.LibraryRepository;
import kotlin.collections.EmptyList;

@HiltViewModel
public final class UserCategoriesManagerViewModel extends ViewModel {

    /**
     * Null until the sheet deserializes its arguments; the sheet toggles checks on these same
     * objects, so getCheckedCategories sees the UI's current state.
     */
    public List<LibraryUserCategory> categories;
    public final LibraryRepository libraryRepository;

    @Inject
    public UserCategoriesManagerViewModel(LibraryRepository libraryRepository) {
        this.libraryRepository = libraryRepository;
    }

    /**
     * Returns the checked categories in list order as a new list; with no list loaded it returns
     * Kotlin's shared EmptyList, which cannot be modified.
     */
    public final List getCheckedCategories() {
        List<LibraryUserCategory> categories = this.categories;
        List checkedCategories;
        if (categories != null) {
            checkedCategories = new ArrayList<>();
            for (LibraryUserCategory item : categories) {
                if (item.isChecked()) {
                    checkedCategories.add(item);
                }
            }
        } else {
            checkedCategories = EmptyList.INSTANCE;
        }
        return checkedCategories;
    }


}
