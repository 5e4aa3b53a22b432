/*
 * Shows a bottom sheet where the user ticks which user categories a book belongs to, then sends
 * that selection to the API. createBundle stores the book and the category list, the list as Gson
 * JSON, and onCreate reads them back. onCreateItems builds one checkable row per category, and
 * each row's listener writes its state back into bookUserCategories by index. Save sends the ids
 * of the checked entries in a LabelsUpdateRequest. Create dismisses this sheet and opens the
 * create sheet, whose callback reopens a manager sheet for the same book.
 */
package ir.zennetro.mybook.dialogfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CheckOptionItem;
import unnamed.CategorySaveCallback;
import unnamed.LabelsUpdateRequest;
import unnamed.MessageDialogs;
import unnamed.TitledItem;
import unnamed.ThemeResourceProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

@AndroidEntryPoint
public class UserCategoriesManagerBottomSheet extends Hilt_UserCategoriesManagerBottomSheet {

    /**
     * Argument key for the category list, stored as a JSON string.
     */
    public static final String BUNDLE = "BUNDLE";
    @Inject
    public PrivazoAppRepository repository;
    private BookWrapper bookWrapper;
    /**
     * This list holds the check state; the row listeners write into it and getLabels and
     * getLabelsIds read from it.
     */
    private List<LibraryUserCategory> bookUserCategories;
    private View footerRoot;
    private TextView cancelButton;
    private View dividerTop;
    private View dividerBottom;
    private View dividerMiddle;

    /**
     * Requires createBundle to have run; with no arguments the bundle is null and getString
     * throws.
     */
    private void deserialize() {
        Bundle bundle = getArguments();
        bookWrapper = BookWrapper.deserialize(bundle);
        final String bookUserCategoriesData = bundle.getString(BUNDLE);
        Gson jsonSerializer = new Gson();
        TypeToken<ArrayList<LibraryUserCategory>> type = new LibraryUserCategoryListToken();
        // Turns the subclass into a plain token for the list type, so fromJson builds
        // LibraryUserCategory elements rather than generic maps.
        TypeToken<?> listType = TypeToken.get(type.getType());
        // A missing JSON entry leaves the list null.
        bookUserCategories = bookUserCategoriesData == null ? null
                : (List<LibraryUserCategory>) jsonSerializer.fromJson(new StringReader(bookUserCategoriesData), listType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserialize();
    }

    public void createBundle(final BookWrapper bookWrapper, final List<LibraryUserCategory> bookUserCategories) {
        Bundle bundle = bookWrapper.serialize(new Bundle());
        // Because of the JSON round trip, the sheet works on new objects, so ticking rows does not
        // change the caller's list.
        bundle.putString(BUNDLE, new Gson().toJson(bookUserCategories));
        setArguments(bundle);
    }

    private void setItemChecked(final int position, final CompoundButton buttonView, final boolean checked) {
        // The position is the index captured in onCreateItems.
        bookUserCategories.get(position).setChecked(checked);
    }

    /**
     * Collects the checked categories into a new list, in list order.
     */
    private List<LibraryUserCategory> getLabels() {
        final List<LibraryUserCategory> selectedLabels = new ArrayList<>();
        for (LibraryUserCategory labels : bookUserCategories) {
            if (labels.isChecked()) {
                selectedLabels.add(labels);
            }
        }
        return selectedLabels;
    }

    private void openCreateCategory(View view) {
        // Dismisses first, then opens the create sheet only when hosted by MainActivity; null
        // selects create mode, and the save callback reopens the manager for this book.
        dismissAllowingStateLoss();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showCreateUserCategoryBottomSheet((CategorySaveCallback) category -> openCategoryManager(category), null);
        }
    }

    private void openCategoryManager(LibraryUserCategory category) {
        ((MainActivity) activity).showUserCategoryManagerBottomSheet(bookWrapper);
    }

    private void saveLabels(final View view) {
        // Turns on the activity's progress, then sends the book id and the checked ids;
        // LabelsUpdateCallback receives the response.
        activity.startProgress();
        repository.apiRepository.updateBookLabels(new LabelsUpdateRequest(bookWrapper.getId(), getLabelsIds()), new LabelsUpdateCallback(this, 0));
    }

    /**
     * With ids 3, 7 and 9 and only 3 and 9 ticked, this returns [3, 9].
     */
    private List<Integer> getLabelsIds() {
        final List<Integer> selectedLabelsIds = new ArrayList<>();
        for (LibraryUserCategory labels : bookUserCategories) {
            if (labels.isChecked()) {
                selectedLabelsIds.add(labels.getId());
            }
        }
        return selectedLabelsIds;
    }

    private void dismissSheet(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public String getHeaderViewTitle() {
        return getString(R.string.user_categories_manager_title);
    }

    @Override
    public List<TitledItem> onCreateItems() {
        List<TitledItem> items = new ArrayList<>();
        for (LibraryUserCategory category : bookUserCategories) {
            // indexOf returns the first equal element, so a row maps to its own entry only while
            // the entries differ under equals.
            final int pos = bookUserCategories.indexOf(category);
            // Each row starts from the stored checked flag, and pos routes its changes back into
            // bookUserCategories.
            items.add(new CheckOptionItem(category.getTitle(), category.isChecked(), (button, checked) -> onItemCheckedChanged(this, pos, button, checked)));
        }
        return items;
    }

    @Override
    public View onCreateStickyFooterView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The footer views are kept in fields so syncTheme can recolour them later.
        footerRoot = inflater.inflate(R.layout.item_dialog_user_category_manager_footer, container, false);
        TextView createButton = footerRoot.findViewById(R.id.text_view_create);
        TextView saveButton = footerRoot.findViewById(R.id.text_view_save);
        cancelButton = footerRoot.findViewById(R.id.text_view_cancel);
        dividerTop = footerRoot.findViewById(R.id.divider_category_manager);
        dividerBottom = footerRoot.findViewById(R.id.divider_bottom);
        dividerMiddle = footerRoot.findViewById(R.id.divider_middle);
        // Clicks go through the static bridges below, which forward to the private handlers.
        createButton.setOnClickListener(v -> onCreateClicked(this, v));
        saveButton.setOnClickListener(v -> onSaveClicked(this, v));
        cancelButton.setOnClickListener(v -> onCloseClicked(this, v));
        return footerRoot;
    }

    /**
     * These static bridges let outside classes and lambdas reach private members; each one only
     * forwards to the given sheet.
     */
    public static void onCreateClicked(UserCategoriesManagerBottomSheet sheet, View view) {
        sheet.openCreateCategory(view);
    }

    public static void onSaveClicked(UserCategoriesManagerBottomSheet sheet, View view) {
        sheet.saveLabels(view);
    }

    public static void onCloseClicked(UserCategoriesManagerBottomSheet sheet, View view) {
        sheet.dismissSheet(view);
    }

    public static void onCategoryEditClicked(UserCategoriesManagerBottomSheet sheet, LibraryUserCategory category) {
        sheet.openCategoryManager(category);
    }

    public static void onItemCheckedChanged(UserCategoriesManagerBottomSheet sheet, int pos, CompoundButton buttonView, boolean isChecked) {
        sheet.setItemChecked(pos, buttonView, isChecked);
    }

    public static void showToastErrorOn(UserCategoriesManagerBottomSheet sheet, String error) {
        sheet.showToastError(error);
    }

    private void showToastError(String error) {
        MessageDialogs.toaster.showToast(activity, error);
        MessageDialogs.dismissToast();
    }

    public static BookWrapper getBookWrapper(UserCategoriesManagerBottomSheet sheet) {
        return sheet.bookWrapper;
    }

    /**
     * Builds a new list of the checked categories on each call.
     */
    public static List<LibraryUserCategory> getCheckedCategories(UserCategoriesManagerBottomSheet sheet) {
        return sheet.getLabels();
    }

    @Override
    public void syncTheme(final ThemeResourceProvider themeColors) {
        // Skips recolouring until onCreateStickyFooterView has inflated the footer and filled the
        // view fields.
        if (footerRoot != null) {
            footerRoot.setBackgroundColor(themeColors.getBackgroundColor(activity));
            cancelButton.setTextColor(themeColors.getButtonTextColor(activity));
            dividerTop.setBackgroundColor(themeColors.getDividerColor(activity));
            dividerMiddle.setBackgroundColor(themeColors.getDividerColor(activity));
            dividerBottom.setBackgroundColor(themeColors.getDividerColor(activity));
        }
    }

}
