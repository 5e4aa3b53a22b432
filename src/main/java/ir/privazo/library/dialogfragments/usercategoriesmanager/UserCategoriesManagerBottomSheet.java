/*
 * Lets the user choose which of their library categories a book belongs to, shown as check rows
 * with a footer to add a category, register or cancel. createBundle stores the book, the
 * categories and the editing flag as arguments; onCreate reads them into the view model's
 * categories list and records which ids start out checked. Each row toggle writes into that list
 * and refreshes the register button, which stays enabled only while the checked set differs from
 * that starting set. Registering sends the book id and the checked ids through the repository, and
 * both the current and the starting selection survive state saving.
 */
package ir.privazo.library.dialogfragments.usercategoriesmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppUtils;
import unnamed.BookCategoriesRequest;
import unnamed.CheckOptionItem;
import unnamed.MainActivityInterface;
import unnamed.NetworkUtils;
import unnamed.ResponseHandler;
import unnamed.SaveCategoriesCallback;
import unnamed.SaveResultListener;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.TitledItem;
import unnamed.ToastHelper;
import unnamed.lu0;
import unnamed.uu2;
import unnamed.w46;
import unnamed.wo7;
import unnamed.yd;
import unnamed.yq4;

@AndroidEntryPoint
public class UserCategoriesManagerBottomSheet extends Hilt_UserCategoriesManagerBottomSheet {

    /**
     * Argument key for the serialized category list; createBundle writes it and deserialize reads
     * it.
     */
    public static final String BUNDLE = "BUNDLE";
    private static final String BUNDLE_IS_EDITING_SHELVES = "BUNDLE_IS_EDITING_SHELVES";
    private static final String BUNDLE_CHECKED_CATEGORY_IDS = "BUNDLE_CHECKED_CATEGORY_IDS";
    private static final String BUNDLE_INITIAL_CHECKED_CATEGORY_IDS = "BUNDLE_INITIAL_CHECKED_CATEGORY_IDS";
    private UserCategoriesManagerViewModel viewModel;
    private BookWrapper bookWrapper;
    /**
     * Picks the header title and is passed back when the manager is reopened after a category is
     * added.
     */
    private boolean isEditingShelves;
    /**
     * Baseline selection; register stays disabled while the current checked ids equal this set.
     */
    private final Set<Integer> initialCheckedCategoryIds = new HashSet<>();
    private View footerRoot;
    private TextView registerButton;
    private TextView cancelButton;
    private View dividerTop;
    private View dividerBottom;
    private View dividerMiddle;
    /**
     * Captured from the layout before updateRegisterButton first recolors the button, so the
     * enabled color can be restored later.
     */
    private int registerButtonEnabledTextColor;

    public static void toastDone(UserCategoriesManagerBottomSheet sheet, String message) {
        sheet.showToastDone(message);
    }

    public static void toastError(UserCategoriesManagerBottomSheet sheet, String message) {
        sheet.showToastError(message);
    }

    /**
     * Compares as sets, so order and duplicates do not matter: with a baseline {2, 5}, a checked
     * list [5, 2] gives false, and checking 7 as well gives {2, 5, 7} and true.
     */
    private boolean canSubmitSelection() {
        return !new HashSet<>(checkedCategoryIds()).equals(initialCheckedCategoryIds);
    }

    /**
     * Returns the ids in the order of the categories list, or an empty list when no categories are
     * loaded.
     */
    private ArrayList<Integer> checkedCategoryIds() {
        ArrayList<Integer> selectedCategoryIds = new ArrayList<>();
        List<LibraryUserCategory> categories = viewModel.categories;
        if (categories == null) {
            return selectedCategoryIds;
        }
        for (LibraryUserCategory category : categories) {
            if (category.isChecked()) {
                selectedCategoryIds.add(category.getId());
            }
        }
        return selectedCategoryIds;
    }

    /**
     * Requires the arguments written by createBundle and a view model already assigned. A missing
     * category string leaves categories null, which the other methods treat as an empty list.
     */
    private void deserialize() {
        Bundle bundle = getArguments();
        bookWrapper = BookWrapper.deserialize(bundle);
        isEditingShelves = bundle.getBoolean(BUNDLE_IS_EDITING_SHELVES, false);
        String data = bundle.getString(BUNDLE);
        uu2 jsonParser = new uu2();
        UserCategoriesManagerViewModel viewModel = this.viewModel;
        CategoryListType listType = new CategoryListType();
        wo7 typeToken = new wo7<>(listType.getType());
        // Reads back, through uu2.b and the list type token, the string that createBundle wrote
        // with uu2.g.
        viewModel.categories = (List<LibraryUserCategory>) (data == null ? null
                : jsonParser.b(new StringReader(data), typeToken));
    }

    /**
     * Does nothing unless the selection changed. Otherwise it starts the progress UI and builds a
     * request from the book id and checked ids; the outcome goes to SaveCategoriesCallback with
     * the result listener.
     */
    private void onRegister(View view) {
        if (!canSubmitSelection()) {
            return;
        }
        activity.startProgress();
        UserCategoriesManagerViewModel viewModel = this.viewModel;
        BookWrapper bookWrapper = this.bookWrapper;
        SaveResultListener resultListener = new SaveResultListener(this, 6);
        int bookId = bookWrapper.getId();
        // Ids of the categories the book should be placed in
        Iterable checkedCategories = viewModel.getCheckedCategories();
        ArrayList<Integer> categoryIds = new ArrayList<>(lu0.O(checkedCategories));
        for (LibraryUserCategory category : (Iterable<LibraryUserCategory>) checkedCategories) {
            categoryIds.add(category.getId());
        }
        BookCategoriesRequest request = new BookCategoriesRequest(bookId, categoryIds);
        SaveCategoriesCallback callback = new SaveCategoriesCallback(viewModel, bookWrapper, 23, resultListener);
        DefaultLibraryRepository repository = (DefaultLibraryRepository) viewModel.libraryRepository;
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
        Context context = repository.context;
        if (!isNetworkAvailable) {
            // With no network the same callback gets a failure message, and no request is sent.
            callback.onFailure(context.getResources().getString(2131952725));
        } else {
            DefaultLibraryRemoteDataSource remoteDataSource = (DefaultLibraryRemoteDataSource) repository.remoteDataSource;
            // The update call is built from the request, d and g are chained on it, and e then
            // hands it GenericPostServiceResponseCallback, which carries the response handler,
            // context and callback.
            yq4 call = remoteDataSource.api.updateBookCategories(request).d(yd.a()).g(w46.c);
            ResponseHandler responseHandler = repository.responseHandler;
            call.e(new GenericPostServiceResponseCallback<>(responseHandler, context, callback));
        }
    }

    /**
     * Closes the sheet without sending anything; unsaved checks are discarded.
     */
    private void onCancel(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The created category is ignored; the manager is reopened for the same book and mode and
     * loads its lists afresh.
     */
    private void showCategoryManager(LibraryUserCategory category) {
        ((MainActivityInterface) activity).showUserCategoryManagerBottomSheet(bookWrapper, isEditingShelves);
    }

    /**
     * Dismisses this sheet first, then, only when the activity implements MainActivityInterface,
     * opens the create-category sheet, whose result reopens this manager.
     */
    private void onAddCategory(View view) {
        dismissAllowingStateLoss();
        if (activity instanceof MainActivityInterface) {
            ((MainActivityInterface) activity).showCreateUserCategoryBottomSheet(
                    category -> showCategoryManager(category), null);
        }
    }

    /**
     * On a fresh start the baseline is the current checked ids. After recreation the saved
     * baseline is used, or the current ids if it is missing, and the saved checks are applied
     * again because deserialize has just reloaded the categories from the arguments.
     */
    private void restoreSelectionState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            initialCheckedCategoryIds.addAll(checkedCategoryIds());
            return;
        }
        ArrayList<Integer> savedInitialCheckedIds = savedInstanceState
                .getIntegerArrayList(BUNDLE_INITIAL_CHECKED_CATEGORY_IDS);
        initialCheckedCategoryIds.addAll(
                savedInitialCheckedIds == null ? checkedCategoryIds() : savedInitialCheckedIds
        );
        ArrayList<Integer> savedCheckedIds = savedInstanceState.getIntegerArrayList(BUNDLE_CHECKED_CATEGORY_IDS);
        if (savedCheckedIds != null) {
            setCheckedCategoryIds(savedCheckedIds);
        }
    }

    /**
     * Rewrites every category: with ids [3] and categories 1, 3 and 4, only 3 ends checked, and 1
     * and 4 are unchecked even if they were checked before.
     */
    private void setCheckedCategoryIds(List<Integer> categoryIds) {
        HashSet<Integer> checkedCategoryIds = new HashSet<>(categoryIds);
        List<LibraryUserCategory> categories = viewModel.categories;
        if (categories == null) {
            return;
        }
        for (LibraryUserCategory category : categories) {
            category.setChecked(checkedCategoryIds.contains(category.getId()));
        }
    }

    private void showToastDone(String message) {
        ToastHelper.instance.showDone(activity, message);
    }

    private void showToastError(String message) {
        ToastHelper.instance.showError(activity, message);
    }

    /**
     * Returns early before the footer exists. Otherwise it sets enabled, clickable and text color
     * from canSubmitSelection, using the captured enabled color or the theme's disabled color.
     */
    private void updateRegisterButton(ThemeResourceProvider themeResource) {
        if (registerButton == null) {
            return;
        }
        boolean canSubmitSelection = canSubmitSelection();
        registerButton.setEnabled(canSubmitSelection);
        registerButton.setClickable(canSubmitSelection);
        registerButton.setTextColor(
                canSubmitSelection ? registerButtonEnabledTextColor : themeResource.getDisabledTextColor(registerButton.getContext())
        );
    }

    /**
     * Must be called before the sheet is created, since onCreate reads these three entries from
     * the arguments.
     */
    public void createBundle(BookWrapper book, List<LibraryUserCategory> categories, boolean isEditingShelves) {
        Bundle bundle = book.serialize(new Bundle());
        bundle.putString(BUNDLE, new uu2().g(categories));
        bundle.putBoolean(BUNDLE_IS_EDITING_SHELVES, isEditingShelves);
        setArguments(bundle);
    }

    @Override
    public String getHeaderViewTitle() {
        // isEditingShelves is set in deserialize, so this title is valid only after onCreate.
        return getString(isEditingShelves ? R.string.book_shelves_edit_title : R.string.book_shelves_title);
    }

    /**
     * Order matters: the view model must exist before deserialize writes into it, and categories
     * must be loaded before restoreSelectionState reads or rewrites the checks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserCategoriesManagerViewModel.class);
        deserialize();
        restoreSelectionState(savedInstanceState);
    }

    /**
     * Builds one check row per category, starting from its current checked state. A toggle writes
     * into the same list, so checking a row at position 2 marks categories.get(2) checked and then
     * re-evaluates the register button.
     */
    @Override
    public List<TitledItem> onCreateItems() {
        List<TitledItem> items = new ArrayList<>();
        List<LibraryUserCategory> categories = viewModel.categories;
        if (categories == null) {
            return items;
        }
        for (LibraryUserCategory category : categories) {
            int position = categories.indexOf(category);
            items.add(new CheckOptionItem(
                    category.getTitle(),
                    category.isChecked(),
                    (buttonView, isChecked) -> {
                        categories.get(position).setChecked(isChecked);
                        updateRegisterButton(ThemeManager.getCurrentTheme());
                    }
            ));
        }
        return items;
    }

    /**
     * Inflates the footer and keeps its views for later theming. It records the register button's
     * enabled text color before the first updateRegisterButton call, so the disabled color never
     * becomes the saved enabled one.
     */
    @Override
    public View onCreateStickyFooterView(LayoutInflater inflater,       @Nullable ViewGroup container) {
        footerRoot = inflater.inflate(R.layout.bottom_sheet_user_category_register_footer, container, false);
        TextView addCategoryButton = footerRoot.findViewById(R.id.addNewFolder);
        registerButton = footerRoot.findViewById(R.id.registerButton);
        registerButtonEnabledTextColor = registerButton.getCurrentTextColor();
        cancelButton = footerRoot.findViewById(R.id.cancelButton);
        dividerTop = footerRoot.findViewById(R.id.dividerTop);
        dividerBottom = footerRoot.findViewById(R.id.dividerBottom);
        dividerMiddle = footerRoot.findViewById(R.id.dividerMiddle);
        addCategoryButton.setOnClickListener(this::onAddCategory);
        registerButton.setOnClickListener(this::onRegister);
        cancelButton.setOnClickListener(this::onCancel);
        updateRegisterButton(ThemeManager.getCurrentTheme());
        return footerRoot;
    }

    /**
     * Both lists are saved so that, after recreation, restoreSelectionState can restore unsaved
     * checks and keep the register button compared against the original baseline.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putIntegerArrayList(BUNDLE_CHECKED_CATEGORY_IDS, checkedCategoryIds());
        outState.putIntegerArrayList(
                BUNDLE_INITIAL_CHECKED_CATEGORY_IDS,
                new ArrayList<>(initialCheckedCategoryIds)
        );
        super.onSaveInstanceState(outState);
    }

    @Override
    public void styleCheckBox(
            @NonNull View itemRoot,
            @NonNull CheckBox checkBox,
            @NonNull ThemeResourceProvider themeResource
    ) {
        AppUtils.styleCheckBox(checkBox, themeResource);

        // Runs after the checkbox is styled, on the row and the checkbox together.
        AppUtils.alignCheckBoxRow(itemRoot, checkBox);
    }

    /**
     * Returns until the footer has been inflated; afterwards it recolors the footer background,
     * the register button through its own rule, the cancel text and all three dividers.
     */
    @Override
    public void syncTheme(ThemeResourceProvider themeResource) {
        if (footerRoot == null) {
            return;
        }
        footerRoot.setBackgroundColor(themeResource.getBackgroundColor(activity));
        updateRegisterButton(themeResource);
        cancelButton.setTextColor(themeResource.getSecondaryTextColor(activity));
        dividerTop.setBackgroundColor(themeResource.getDividerColor(activity));
        dividerMiddle.setBackgroundColor(themeResource.getDividerColor(activity));
        dividerBottom.setBackgroundColor(themeResource.getDividerColor(activity));
    }
}
