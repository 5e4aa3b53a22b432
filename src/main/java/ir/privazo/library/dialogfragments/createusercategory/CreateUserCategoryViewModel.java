/*
 * Holds the category being created or edited and saves it to the local Realm database. The
 * constructor reads the create mode from its saved state and exposes one LiveData under two field
 * names. The bottom sheet fills userCategory from its arguments. saveUserCategory creates or
 * updates that category, then goes through the repository to its local data source and runs an
 * asynchronous Realm transaction with success and error callbacks.
 */
package ir.privazo.library.dialogfragments.createusercategory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.realm.Realm;

import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CallbackAdapter;
import unnamed.CategoryCreateMode;
import unnamed.CategorySaveCallback;
import unnamed.LibraryRepository;
import unnamed.LibrarySyncTransaction;
import unnamed.RealmCallback;

@HiltViewModel
final public class CreateUserCategoryViewModel extends ViewModel {

    public final MutableLiveData categoriesLiveData;
    /**
     * This is the same object as categoriesLiveData, so observers of either field see the same
     * updates.
     */
    public final MutableLiveData categories;
    public final LibraryRepository libraryRepository;
    public final CategoryCreateMode createCategory;
    public LibraryUserCategory userCategory;

    @Inject
    public CreateUserCategoryViewModel(
            SavedStateHandle savedStateHandle,
            LibraryRepository libraryRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
        this.libraryRepository = libraryRepository;
        this.categoriesLiveData = new MutableLiveData<>();
        this.categories = categoriesLiveData;
        // Null if the key is missing; the cast fails only if a value of another type is stored
        // under it.
        this.createCategory = (CategoryCreateMode) savedStateHandle.get("CREATE_CATEGORY");
    }

    /**
     * When a category already exists, it is changed in place and the same object is saved. For
     * example, editing with id 7 and title "Poetry" sets both on that object. Otherwise a new
     * category is built from the two values.
     */
    public static final void saveUserCategory(CreateUserCategoryViewModel this$0, int userCategoryId, String userCategoryTitle) {
        if (this$0.userCategory == null) {
            this$0.userCategory = new LibraryUserCategory(userCategoryId, userCategoryTitle);
        } else {
            LibraryUserCategory libraryUserCategory = this$0.userCategory;
            libraryUserCategory.setTitle(userCategoryTitle);
            LibraryUserCategory libraryUserCategory2 = this$0.userCategory;
            if (libraryUserCategory2 != null) {
                libraryUserCategory2.setId(userCategoryId);
            }
        }
        LibraryUserCategory userCategory2 = this$0.userCategory;
        Intrinsics.checkNotNull(userCategory2);
        CategorySaveCallback callback = new CategorySaveCallback(this$0, 0);
        // These casts expect the concrete repository and data-source classes; any other injected
        // implementation throws ClassCastException here.
        DefaultLibraryRepository repository = (DefaultLibraryRepository) this$0.libraryRepository;
        DefaultLibraryLocalDataSource localDataSource = (DefaultLibraryLocalDataSource) repository.localDataSource;
        Realm realm = ((DefaultRealmDB) localDataSource.realmDb).getRealm();
        // Realm runs the transaction on a background thread, then calls the success or error
        // callback back on the calling thread's looper.
        realm.executeTransactionAsync(
                new LibrarySyncTransaction(userCategory2, 23),
                new CallbackAdapter(realm, callback, userCategory2, localDataSource),
                new RealmCallback(realm, 9));
    }
}
