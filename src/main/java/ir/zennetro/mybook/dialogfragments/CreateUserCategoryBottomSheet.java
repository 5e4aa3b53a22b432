/*
 * Shows a bottom sheet that creates a new user category, or renames an existing one, from a single
 * text input. createBundle must run before the sheet is shown, because onCreate reads the save
 * callback and the optional existing category back from the arguments. onCreateContentView then
 * builds the input, filled with the existing title in rename mode, and wires it to
 * UserCategoryHandler objects. Those objects reach the private members through the static bridge
 * methods. saveCategory writes the category in an asynchronous Realm transaction. On success it
 * closes that Realm, hands the category to the callback and dismisses the sheet.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.ItemBottomsheetCreateUserCategoryBinding;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.CategorySaveCallback;
import unnamed.IconSpanner;
import unnamed.MessageDialogs;
import unnamed.RealmErrorCallback;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class CreateUserCategoryBottomSheet extends Hilt_CreateUserCategoryBottomSheet {
    /**
     * Argument key for the save callback; putSerializable only accepts it because
     * CategorySaveCallback is Serializable.
     */
    private static final String CREATE_CATEGORY = "CREATE_CATEGORY";
    private static final String USER_CATEGORY = "USER_CATEGORY";
    /**
     * Assigned by the generated members injector; addOrUpdateCategoryToDb reaches Realm through
     * it.
     */
    @Inject
    PrivazoAppRepository repository;
    private ItemBottomsheetCreateUserCategoryBinding binding;
    /**
     * Null selects create mode for the header title and the input; it stops being null after the
     * first save, since addOrUpdateCategoryToDb stores the new object here.
     */
    private LibraryUserCategory libraryUserCategory;
    private CategorySaveCallback onFinishCallback;

    /**
     * With no arguments both fields stay null, so the sheet opens in create mode and saving
     * notifies nobody.
     */
    private void deserialize() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            onFinishCallback = (CategorySaveCallback) bundle.getSerializable(CREATE_CATEGORY);
            libraryUserCategory = (LibraryUserCategory) bundle.getSerializable(USER_CATEGORY);
        }
    }

    /**
     * Has to be called before the sheet is attached, since onCreate is where the arguments are
     * read; pass null as userCategory for create mode.
     */
    public void createBundle(final CategorySaveCallback onFinish, final LibraryUserCategory userCategory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CREATE_CATEGORY, onFinish);
        bundle.putSerializable(USER_CATEGORY, userCategory);
        setArguments(bundle);
    }

    /** The sheet's title ("new shelf", or "rename the shelf" for a given shelf), which the base's header row shows. */
    @Override
    public String getHeaderViewTitle() {
        if (libraryUserCategory == null) {
            return getContext().getResources().getString(R.string.bookmark_category_create_dialog_title);
        } else {
            return getContext().getResources().getString(R.string.category_manager_dialog_rename_title);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so libraryUserCategory is set before onCreateContentView and
        // getHeaderViewTitle read it.
        deserialize();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Stored in a field because getBinding and syncTheme read it later; it stays null until
        // this runs.
        binding = ItemBottomsheetCreateUserCategoryBinding.inflate(inflater);
        binding.setHandler(new UserCategoryHandler(this));
        binding.inputEditText.setHighlightColor(getActivity().getResources().getColor(R.color.colorRippeRed));
        if (libraryUserCategory != null) {
            binding.inputEditText.setText(libraryUserCategory.getTitle());
            // Puts the caret after the prefilled title, so a title of "Novels" gives selection 6.
            binding.inputEditText.setSelection(binding.inputEditText.length());
        }
        // The button starts disabled even when a title is already prefilled.
        binding.buttonWithLoading.setEnabled(false);
        AppUtils.setupInputFocus(binding.textInputLayout, binding.inputEditText);
        // This is a second UserCategoryHandler instance, separate from the one handed to the
        // binding, and it is registered as the text watcher.
        binding.inputEditText.addTextChangedListener(new UserCategoryHandler(this));
        // new Handler() binds to the current thread's looper, so this callback runs only after
        // this method has returned.
        new Handler().post(new DeleteAllCallback(this, 2));
        return binding.getRoot();
    }

    private void requestInputFocus() {
        IconSpanner.showKeyboard(binding.textInputLayout);
    }

    /**
     * These static bridges let outside handler and callback classes reach private members; each
     * one only forwards to the given sheet.
     */
    public static void showInputError(CreateUserCategoryBottomSheet sheet, String error, TextInputLayout layout) {
        sheet.showError(error, layout);
    }

    public static void saveCategory(CreateUserCategoryBottomSheet sheet, int id, String title) {
        sheet.addOrUpdateCategoryToDb(id, title);
    }

    public static void finishWithCategory(CreateUserCategoryBottomSheet sheet, LibraryUserCategory category) {
        sheet.notifyCategorySaved(category);
    }

    /**
     * The callback is optional. dismissAllowingStateLoss lets the dismissal go through even after
     * the host state has been saved.
     */
    private void notifyCategorySaved(final LibraryUserCategory userCategory) {
        if (onFinishCallback != null) {
            onFinishCallback.onCategorySaved(userCategory);
        }
        dismissAllowingStateLoss();
    }

    public static void focusInput(CreateUserCategoryBottomSheet sheet) {
        sheet.requestInputFocus();
    }

    public static void showToastErrorOn(CreateUserCategoryBottomSheet sheet, String error) {
        sheet.showToastError(error);
    }

    /**
     * Returns null until onCreateContentView has run.
     */
    public static ItemBottomsheetCreateUserCategoryBinding getBinding(CreateUserCategoryBottomSheet sheet) {
        return sheet.binding;
    }

    public static LibraryUserCategory getLibraryUserCategory(CreateUserCategoryBottomSheet sheet) {
        return sheet.libraryUserCategory;
    }

    private void showError(final String error, final TextInputLayout textInputLayout) {
        textInputLayout.setErrorIconDrawable(null);
        textInputLayout.setError(error);
    }

    /**
     * In rename mode the existing object is reused and both its title and its id are overwritten
     * with the caller's values.
     */
    private void addOrUpdateCategoryToDb(int id, String title) {
        if (libraryUserCategory == null) {
            libraryUserCategory = new LibraryUserCategory(id, title);
        } else {
            libraryUserCategory.setTitle(title);
            libraryUserCategory.setId(id);
        }
        DbRepository dbRepository = (DbRepository) repository.dbRepository;
        // An effectively final copy that the lambdas capture.
        LibraryUserCategory userCategory = libraryUserCategory;
        // Saves the category in an async Realm transaction; the sheet finishes on success.
        synchronized (dbRepository) {
            // The lock covers only getting the Realm and starting the transaction; the write
            // itself runs later on Realm's background thread.
            Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm();
            // Realm's insertOrUpdate replaces a stored object with the same primary key and
            // otherwise inserts a new one.
            realm.executeTransactionAsync(r -> r.insertOrUpdate(userCategory),
                    () -> {
                        // The success path closes the Realm before notifying; the error path hands
                        // the same Realm to RealmErrorCallback.
                        realm.close();
                        notifyCategorySaved(userCategory);
                    },
                    new RealmErrorCallback(realm, 5));
        }
    }

    private void showToastError(String error) {
        // Shows the message through the shared toaster and then calls MessageDialogs.dismissToast.
        MessageDialogs.toaster.showToast(getActivity(), error);
        MessageDialogs.dismissToast();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Applies the base class's expand setup to the dialog before it is returned.
        showExpandDialog(dialog);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides the keyboard through the base rootView before the base dismiss handling runs.
        IconSpanner.hideKeyboard(rootView);
        super.onDismiss(dialog);
    }

    @Override
    public void syncTheme(final ThemeResourceProvider themeColors) {
        // Recolours the input's outline, hint, start icon and text from the current theme
        // provider.
        binding.textInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        binding.textInputLayout.setHintTextColor(themeColors.getHintColors(getActivity()));
        binding.textInputLayout.setStartIconTintList(themeColors.getStartIconTint(getActivity()));
        binding.inputEditText.setTextColor(themeColors.getTextColor(getActivity()));
    }
}
