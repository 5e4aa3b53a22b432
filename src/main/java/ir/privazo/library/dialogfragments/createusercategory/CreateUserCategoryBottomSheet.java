/*
 * Shows a bottom sheet with one text field, used to create a new library category or rename an
 * existing one. onCreate gets the view model and copies any category from the arguments into it;
 * the header title and the prefilled text both depend on that having run. onCreateContentView
 * inflates the binding and wires up a presenter, a text watcher and a posted runnable, which call
 * back into the sheet through the public static dispatch and accessor methods. onCreateView then
 * observes the view model's categories. Errors appear either on the input layout or as a toast,
 * and dismissSheet closes the sheet.
 */
package ir.privazo.library.dialogfragments.createusercategory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.library.R;

import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.CategoryCreateMode;
import unnamed.CategoryObserver2;
import unnamed.CategoryPresenter;
import unnamed.ClearIconWatcher;
import unnamed.CreateUserCategoryBinding;
import unnamed.DispatchRunnable;
import unnamed.SaveEvent;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

@AndroidEntryPoint
public class CreateUserCategoryBottomSheet extends Hilt_CreateUserCategoryBottomSheet {

    /**
     * createBundle writes both keys. deserialize reads only USER_CATEGORY, while CREATE_CATEGORY
     * matches the key the view model reads from its SavedStateHandle.
     */
    private static final String CREATE_CATEGORY = "CREATE_CATEGORY";
    private static final String USER_CATEGORY = "USER_CATEGORY";
    /**
     * Null until onCreateContentView runs; syncTheme and showKeyboardDeferred dereference it and
     * would throw before then.
     */
    private CreateUserCategoryBinding binding;
    private CreateUserCategoryViewModel viewModel;

    // Entry points used by the presenter, watcher and listener classes.
    public static void dispatchShowError(CreateUserCategoryBottomSheet sheet, String error, TextInputLayout inputLayout) {
        sheet.showError(error, inputLayout);
    }

    public static void dispatchShowToastError(CreateUserCategoryBottomSheet sheet, String message) {
        sheet.showToastError(message);
    }

    public static void dispatchDismiss(CreateUserCategoryBottomSheet sheet, SaveEvent event) {
        sheet.dismissSheet(event);
    }

    public static void dispatchShowKeyboard(CreateUserCategoryBottomSheet sheet) {
        sheet.showKeyboardDeferred();
    }

    public static CreateUserCategoryBinding bindingOf(CreateUserCategoryBottomSheet sheet) {
        return sheet.binding;
    }

    public static CreateUserCategoryViewModel viewModelOf(CreateUserCategoryBottomSheet sheet) {
        return sheet.viewModel;
    }

    /**
     * Must run after viewModel is assigned in onCreate. Without arguments, userCategory keeps its
     * value, which is null for a new view model; null is what getHeaderViewTitle treats as create
     * mode.
     */
    private void deserialize() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.userCategory = (LibraryUserCategory) bundle.getSerializable(USER_CATEGORY);
        }
    }

    private void showKeyboardDeferred() {
        AppUtils.showKeyboard(binding.inputLayout);
    }

    private void dismissSheet(SaveEvent event) {
        // Allowing state loss lets the dismiss succeed even after the host has saved its state;
        // the event argument is not read.
        dismissAllowingStateLoss();
    }

    private void showError(String error, TextInputLayout inputLayout) {
        // The error icon is cleared first, so only the message text shows on the field.
        inputLayout.setErrorIconDrawable(null);
        inputLayout.setError(error);
    }

    private void showToastError(String message) {
        ToastHelper.instance.show(getActivity(), message);
    }

    /**
     * The sheet reads these arguments in onCreate, so call this before showing it. A null
     * userCategory opens the sheet in create mode.
     */
    public void createBundle(CategoryCreateMode createCategory, LibraryUserCategory userCategory) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(CREATE_CATEGORY, createCategory);
        arguments.putSerializable(USER_CATEGORY, userCategory);
        setArguments(arguments);
    }

    @Override
    public String getHeaderViewTitle() {
        if (viewModel.userCategory == null) {
            return getContext().getResources().getString(R.string.library_my_category_create);
        }
        return getContext().getResources().getString(R.string.library_my_category_edit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this sheet. deserialize then overwrites
        // userCategory from the arguments on every onCreate.
        viewModel = new ViewModelProvider(this).get(CreateUserCategoryViewModel.class);
        deserialize();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_bottomsheet_create_user_category, null, false);
        binding.setPresenter(new CategoryPresenter(this));
        binding.editText.setHighlightColor(getActivity().getResources().getColor(R.color.hyperLinkColor));
        LibraryUserCategory userCategory = viewModel.userCategory;
        if (userCategory != null) {
            binding.editText.setText(userCategory.getTitle());
            // Puts the cursor after the last character; for example, the title "Novels" puts it at
            // index 6.
            binding.editText.setSelection(binding.editText.length());
        }
        // The button starts disabled even when a title is prefilled.
        binding.saveButton.setEnabled(false);
        AppHelper.attachTouchListener(binding.inputLayout, binding.editText);
        binding.editText.addTextChangedListener(new ClearIconWatcher(this, 1));
        // A Handler built with no arguments uses the current thread's looper. The runnable
        // therefore runs only after this method has returned the view.
        new Handler().post(new DispatchRunnable(this, 2));
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        showExpandDialog(dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Using the view lifecycle owner removes the observer when the view is destroyed, so a
        // recreated view does not get a second observer.
        viewModel.categories.observe(getViewLifecycleOwner(), new CategoryObserver2(this, 2));
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides the keyboard before the superclass closes the dialog.
        AppUtils.hideKeyboard(rootView);
        super.onDismiss(dialog);
    }

    @Override
    public void syncTheme(ThemeResourceProvider provider) {
        // Reads binding, so this works only after onCreateContentView has run.
        binding.inputLayout.setBoxStrokeColorStateList(provider.getInputStrokeColors(getActivity()));
        binding.inputLayout.setHintTextColor(provider.getHintColors(getActivity()));
        binding.inputLayout.setStartIconTintList(provider.getIconTint(getActivity()));
        binding.editText.setTextColor(provider.getTextColor(getActivity()));
    }
}
