package ir.zennetro.mybook.dialogfragments;

import android.text.Editable;
import android.text.TextWatcher;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import unnamed.ShelfIdHolder;

/**
 * The create/rename shelf sheet's data-binding handler (the save button, onButtonClick) and the
 * watcher of its title input: save is enabled only while the trimmed title is not empty, and an
 * edit clears the shown error. A new shelf is created on the server and stored locally under the
 * id the server gives it; a rename keeps the shelf's id.
 */
public class UserCategoryHandler implements TextWatcher {
    private final CreateUserCategoryBottomSheet sheet;

    public UserCategoryHandler(CreateUserCategoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onButtonClick() {
        String title = CreateUserCategoryBottomSheet.getBinding(sheet).inputEditText.getText().toString().trim();
        if (title.isEmpty()) {
            CreateUserCategoryBottomSheet.showInputError(sheet, sheet.getString(R.string.user_category_empty_title),
                    CreateUserCategoryBottomSheet.getBinding(sheet).textInputLayout);
            return;
        }
        LibraryUserCategory current = CreateUserCategoryBottomSheet.getLibraryUserCategory(sheet);
        int id;
        DbRepository dbRepository = (DbRepository) sheet.repository.dbRepository;
        Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm();
        try {
            LibraryUserCategory sameTitle = realm.where(LibraryUserCategory.class).equalTo("title", title).findFirst();
            if (sameTitle != null && (current == null || sameTitle.getId() != current.getId())) {
                CreateUserCategoryBottomSheet.showInputError(sheet, sheet.getString(R.string.user_category_title_taken),
                        CreateUserCategoryBottomSheet.getBinding(sheet).textInputLayout);
                return;
            }
            id = current == null ? 0 : current.getId();
        } finally {
            realm.close();
        }
        CreateUserCategoryBottomSheet.getBinding(sheet).buttonWithLoading.showLoading();
        if (current != null) {
            CreateUserCategoryBottomSheet.saveCategory(sheet, id, title);
            return;
        }
        // A new shelf is created on the server first; it is stored here under the server's id.
        sheet.repository.apiRepository.createUserCategory(title, new retrofit.Callback<ShelfIdHolder>() {
            @Override
            public void success(ShelfIdHolder created, retrofit.client.Response response) {
                CreateUserCategoryBottomSheet.saveCategory(sheet, created.getShelfId(), title);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                CreateUserCategoryBottomSheet.getBinding(sheet).buttonWithLoading.showContent();
                CreateUserCategoryBottomSheet.showToastErrorOn(sheet, error.getMessage());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CreateUserCategoryBottomSheet.getBinding(sheet).textInputLayout.setError(null);
        CreateUserCategoryBottomSheet.getBinding(sheet).buttonWithLoading.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
