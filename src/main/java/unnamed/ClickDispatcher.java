/*
 * A single click listener that routes each click, by a numeric dispatch type fixed at
 * construction, to an action on its target object. The actions cover action modes, dialog buttons,
 * bottom sheets, text expansion, text fields, activities, menus, a sliding panel, a tap target and
 * a flow that creates or renames a user category. Each branch casts target to the class it
 * expects, so a target of the wrong class fails with ClassCastException when clicked. Every type
 * other than 0 to 23 falls through to the checkable-group handler at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;
import androidx.preference.Preference;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.radaee.util.CaptureSignature;
import com.soundcloud.android.crop.CropImageActivity;

import ir.zennetro.mybook.fragments.SendBookSuggestionSubmitter;
import ir.zennetro.mybook.fragments.SendDirectMessageSubmitter;
import ir.zennetro.presentation.actionbar.CheckInActionbar;
import ir.zennetro.presentation.utils.CrashReportActivity;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryBottomSheet;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryViewModel;
import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import java.util.HashMap;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is final and set once per instance.
     */
    public final int dispatchType;
    /**
     * The object each branch casts and acts on; it is not final, so it can be assigned after
     * construction.
     */
    public Object target;

    public ClickDispatcher(DialogHolder holder, int type)
    {
        super();
        // The type argument is ignored here; this constructor always selects type 1, whose branch
        // does nothing.
        this.dispatchType = 1;
        this.target = holder;
    }

    public ClickDispatcher(Object target, int type)
    {
        super();
        this.dispatchType = type;
        this.target = target;
    }

    /**
     * target stays null with this constructor, so it must be assigned before a click reaches a
     * branch that reads it.
     */
    public ClickDispatcher(int type)
    {
        super();
        this.dispatchType = type;
    }

    @Override public final void onClick(View view) {
        Message message;
        switch(this.dispatchType) {
            case 0: {
                ((ActionMode)this.target).finish();
                return;
            }
            case 1: {
                // the dialog holder takes no action on click
                return;
            }
            case 2: {
                MessageButtonsHolder messageButtonsHolder = (MessageButtonsHolder)target;
                // Sends a copy of the message tied to the clicked button, checking positive, then
                // negative, then neutral; for example, a click on the negative button with a
                // non-null negativeMessage sends a copy of negativeMessage, and a button with no
                // message sends nothing. Message.obtain copies the stored message, so the stored
                // one is never consumed and can be sent again on later clicks.
                message = view != messageButtonsHolder.positiveButton || messageButtonsHolder.positiveMessage == null ? view != messageButtonsHolder.negativeButton || messageButtonsHolder.negativeMessage == null ? view != messageButtonsHolder.neutralButton || messageButtonsHolder.neutralMessage == null ? null : Message.obtain(messageButtonsHolder.neutralMessage) : Message.obtain(messageButtonsHolder.negativeMessage) : Message.obtain(messageButtonsHolder.positiveMessage);
                if(message != null) {
                    message.sendToTarget();
                }

                // Whichever button was clicked, including one with no message, the holder's
                // handler is then sent what 1 with the payload.
                messageButtonsHolder.handler.obtainMessage(1, messageButtonsHolder.payload).sendToTarget();
                return;
            }
            case 3: {
                BottomSheetDialogImpl bottomSheetDialogImpl = (BottomSheetDialogImpl)target;
                if(bottomSheetDialogImpl.cancelable && bottomSheetDialogImpl.isShowing()) {
                    // Reads windowCloseOnTouchOutside from the theme only once, defaulting to
                    // true, and the resolved flag caches the result; the TypedArray is recycled
                    // right after its single read.
                    if(!bottomSheetDialogImpl.cancelOnTouchOutsideResolved) {
                        TypedArray array = bottomSheetDialogImpl.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialogImpl.cancelOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        bottomSheetDialogImpl.cancelOnTouchOutsideResolved = true;
                    }

                    // Cancels only when the dialog is cancelable, currently showing and allowed by
                    // the theme to close on an outside touch; in every other case the click is
                    // ignored.
                    if(bottomSheetDialogImpl.cancelOnTouchOutside) {
                        bottomSheetDialogImpl.cancel();
                        return;
                    }
                }

                return;
            }
            case 4: {
                TextView textView = (TextView)target;
                // Toggles between a single line with an end ellipsis and unlimited lines; a
                // max-lines value of 0x7FFFFFFF (Integer.MAX_VALUE) marks the expanded state.
                if(TextViewCompat.getMaxLines(textView) == 0x7FFFFFFF) {
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    return;
                }

                textView.setMaxLines(0x7FFFFFFF);
                textView.setEllipsize(null);
                return;
            }
            case 5: {
                CaptureSignature.c(((CaptureSignature)target)).c();
                return;
            }
            case 6: {
                CheckInActionbar checkInActionbar = (CheckInActionbar)target;
                // The item listener is optional; with none set, the click does nothing.
                if(checkInActionbar.itemListener != null) {
                    checkInActionbar.itemListener.onItemClicked();
                }

                return;
            }
            case 7: {
                TextFieldHolder textFieldHolder = (TextFieldHolder)target;
                // Clears the text in place rather than replacing the Editable, and skips a null
                // Editable.
                Editable editable = textFieldHolder.inputLayout.getEditText().getText();
                if(editable != null) {
                    editable.clear();
                }

                TextInputLayout textInputLayout = textFieldHolder.inputLayout;
                textInputLayout.k(textInputLayout.l0, textInputLayout.n0);
                return;
            }
            case 8: {
                ((CrashReportActivity)target).finish();
                return;
            }
            case 9: {
                CropImageActivity cropImageActivity = (CropImageActivity)target;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the crop as
                // cancelled.
                cropImageActivity.setResult(0);
                cropImageActivity.finish();
                return;
            }
            case 10: {
                DropdownMenuEndIconDelegate.handleDropdownClick(((DropdownMenuEndIconDelegate)target), ((AutoCompleteTextView)((DropdownMenuEndIconDelegate)target).inputLayout.getEditText()));
                return;
            }
            case 11: {
                ToggleController toggleController = (ToggleController)target;
                // Flips state between 0 and 1; any nonzero value counts as 1 and becomes 0, and
                // applyState then applies the new value.
                if(toggleController.state == 0) {
                    toggleController.state = 1;
                } else {
                    toggleController.state = 0;
                }

                toggleController.applyState();
                return;
            }
            case 12: {
                boolean reversed = ((FlipAnimationState)target).reversed;
                // The first click animates from fromDegrees to toDegrees, the next one back again,
                // alternating through the reversed flag, which is flipped only after the animation
                // starts.
                Animation animation = reversed ? new FlipAnimation(((FlipAnimationState)target), ((FlipAnimationState)target).toDegrees, ((FlipAnimationState)target).fromDegrees) : new FlipAnimation(((FlipAnimationState)target), ((FlipAnimationState)target).fromDegrees, ((FlipAnimationState)target).toDegrees);
                animation.setDuration(((FlipAnimationState)target).duration);
                ((FlipAnimationState)target).flipView.startAnimation(animation);
                ((FlipAnimationState)target).reversed = true ^ ((FlipAnimationState)target).reversed;
                return;
            }
            case 13: {
                ((SendBookSuggestionSubmitter)target).submit();
                return;
            }
            case 14: {
                ((SendDirectMessageSubmitter)target).submit();
                return;
            }
            case 15: {
                com.google.android.material.datepicker.m datePicker = (com.google.android.material.datepicker.m)this.target;
                if(datePicker.f == 2) {
                    datePicker.l(1);
                    return;
                }

                if(datePicker.f != 1) {
                    return;
                }

                datePicker.l(2);
                return;
            }
            case 16: {
                // The clicked view itself is cast to MenuItemViewHolder to get its item, so this
                // listener has to be attached to such views.
                MenuItem itemData = ((MenuItemViewHolder)view).getItemData();
                NavMenuPresenter presenter = (NavMenuPresenter)target;
                // When the menu does not handle the item action, the item is marked checked.
                if(!presenter.menuBuilder.performItemAction(itemData, presenter.preferredPresenter, 0)) {
                    itemData.setChecked(true);
                }

                return;
            }
            case 17: {
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView)view;
                NavigationMenuBuilder navigationMenuBuilder = (NavigationMenuBuilder)target;
                boolean updateNeeded = true;
                MenuSelectionHolder menuSelectionHolder = navigationMenuBuilder.selectionHolder;
                // Selection-holder updates are turned off while the item action runs and turned
                // back on afterwards, so the action cannot trigger updates midway.
                if(menuSelectionHolder != null) {
                    menuSelectionHolder.suppressUpdates = true;
                }

                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performed = navigationMenuBuilder.menuBuilder.performItemAction(itemData, navigationMenuBuilder, 0);
                // Only a non-null, checkable item whose action was performed becomes the checked
                // item and triggers a menu view refresh; any other result leaves the menu view as
                // it is.
                if(itemData != null && (itemData.isCheckable()) && performed) {
                    navigationMenuBuilder.selectionHolder.setCheckedItem(itemData);
                }
                else {
                    updateNeeded = false;
                }

                menuSelectionHolder = navigationMenuBuilder.selectionHolder;
                if(menuSelectionHolder != null) {
                    menuSelectionHolder.suppressUpdates = false;
                }

                if(updateNeeded) {
                    navigationMenuBuilder.updateMenuView(false);
                    return;
                }

                return;
            }
            case 18: {
                CategoryPresenter categoryPresenter = ((CategoryDialogHolder)target).presenter;
                // Without a presenter, the click does nothing.
                if(categoryPresenter != null) {
                    CreateUserCategoryBottomSheet createUserCategoryBottomSheet = categoryPresenter.bottomSheet;
                    String categoryName = CreateUserCategoryBottomSheet.getBinding(createUserCategoryBottomSheet).nameInput.getText().toString().trim();
                    // A name that is empty after trimming shows an error on the name field, and an
                    // offline state shows a toast; both return before the loading indicator
                    // starts.
                    if(AppHelper.isNullOrEmpty(categoryName)) {
                        CreateUserCategoryBottomSheet.dispatchShowError(createUserCategoryBottomSheet, createUserCategoryBottomSheet.getString(2131951971), CreateUserCategoryBottomSheet.getBinding(createUserCategoryBottomSheet).nameInputLayout);
                        return;
                    }

                    if(!FeatureFlags.isOnline()) {
                        CreateUserCategoryBottomSheet.dispatchShowToastError(createUserCategoryBottomSheet, createUserCategoryBottomSheet.getActivity().getResources().getString(2131952725));
                        return;
                    }

                    // Loading is shown before either request starts; the callbacks passed below
                    // receive the result.
                    CreateUserCategoryBottomSheet.getBinding(createUserCategoryBottomSheet).submitButton.showLoading();
                    // No existing category in the view model means a new one is created; otherwise
                    // the existing category is renamed by its id.
                    if(CreateUserCategoryBottomSheet.getViewModel(createUserCategoryBottomSheet).userCategory == null) {
                        CategoryRequest request = new CategoryRequest(categoryName, false, false);
                        CreateUserCategoryViewModel viewModel = CreateUserCategoryBottomSheet.getViewModel(createUserCategoryBottomSheet);
                        ActivityCallbackHolder callback = new ActivityCallbackHolder(categoryPresenter, 28);
                        CategoryObserver observer = new CategoryObserver(viewModel, request, callback);
                        DefaultLibraryRepository repository = (DefaultLibraryRepository) viewModel.libraryRepository;
                        DefaultLibraryRemoteDataSource dataSource = (DefaultLibraryRemoteDataSource) repository.libraryRemoteDataSource;
                        // The request runs on the io scheduler and its result is observed on the
                        // Android main thread.
                        dataSource.libraryCategoryService.createCategory(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ServiceResponseCallback(observer, repository.responseHandler, repository.context, 16));
                        return;
                    }

                    TitledItem2 titledItem = new TitledItem2(categoryName);
                    int categoryId = CreateUserCategoryBottomSheet.getViewModel(createUserCategoryBottomSheet).userCategory.getId();
                    CreateUserCategoryViewModel viewModel = CreateUserCategoryBottomSheet.getViewModel(createUserCategoryBottomSheet);
                    ObjectAdapter resultCallback = new ObjectAdapter(categoryPresenter, 24);
                    CategoryRequestBuilder requestBuilder = new CategoryRequestBuilder();
                    requestBuilder.viewModel = viewModel;
                    requestBuilder.categoryId = categoryId;
                    requestBuilder.titledItem = titledItem;
                    requestBuilder.resultCallback = resultCallback;
                    DefaultLibraryRepository repository = (DefaultLibraryRepository) viewModel.libraryRepository;
                    // Connectivity is checked again for the rename; when offline,
                    // requestBuilder.onFailure gets the error string and the service is not
                    // called.
                    boolean online = FeatureFlags.isOnline();
                    Context context = repository.context;
                    if(online) {
                        DefaultLibraryRemoteDataSource dataSource = (DefaultLibraryRemoteDataSource) repository.libraryRemoteDataSource;
                        dataSource.libraryCategoryService.renameCategory(categoryId, titledItem).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(repository.responseHandler, context, requestBuilder));
                        return;
                    }

                    requestBuilder.onFailure(context.getString(2131952725));
                    return;
                }

                return;
            }
            case 19: {
                PasswordVisibilityHolder passwordVisibilityHolder = (PasswordVisibilityHolder)target;
                EditText editText = passwordVisibilityHolder.inputLayout.getEditText();
                if(editText != null) {
                    // getSelectionEnd is -1 when there is no selection, which the check below
                    // skips.
                    int selEnd = editText.getSelectionEnd();
                    // Toggles masking: it removes the password transformation when one is active
                    // and applies it otherwise.
                    if(PasswordVisibilityHolder.hasPasswordTransformation(passwordVisibilityHolder)) {
                        editText.setTransformationMethod(null);
                    }
                    else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // Puts the cursor back at its earlier end position after the transformation
                    // changes.
                    if(selEnd >= 0) {
                        editText.setSelection(selEnd);
                    }

                    TextInputLayout textInputLayout1 = passwordVisibilityHolder.inputLayout;
                    textInputLayout1.k(textInputLayout1.l0, textInputLayout1.n0);
                    return;
                }

                return;
            }
            case 20: {
                ((Preference)target).performClick(view);
                return;
            }
            case 21: {
                SlidingPanelLayout slidingPanelLayout = (SlidingPanelLayout)target;
                // Does nothing unless the panel is enabled and touch is enabled.
                if(slidingPanelLayout.isEnabled()) {
                    if(slidingPanelLayout.isTouchEnabled()) {
                        // An expanded or anchored panel collapses; any other state opens, to
                        // ANCHORED when slideOffset is below 1 (for example 0.5) and to EXPANDED
                        // when it is 1 or more.
                        if(slidingPanelLayout.panelState != PanelState.EXPANDED && slidingPanelLayout.panelState != PanelState.ANCHORED) {
                            if(slidingPanelLayout.slideOffset < 1f) {
                                slidingPanelLayout.setPanelState(PanelState.ANCHORED);
                                return;
                            }

                            slidingPanelLayout.setPanelState(PanelState.EXPANDED);
                            return;
                        }

                        slidingPanelLayout.setPanelState(PanelState.COLLAPSED);
                        return;
                    }

                    return;
                }

                return;
            }
            case 22: {
                TapTargetView tapTargetView = (TapTargetView)target;
                // The click is handled only when a listener and a location exist and the view is
                // visible.
                if(tapTargetView.listener != null && tapTargetView.location != null && tapTargetView.visible) {
                    int centerX = tapTargetView.bounds.centerX();
                    int centerY = tapTargetView.bounds.centerY();
                    // insideTarget compares the distance from the bounds centre to the point
                    // (dimensionA, dimensionB) with radius, and insideOuter compares the distance
                    // from location to that same point with threshold. The target check comes
                    // first, then the outer one, then cancellation.
                    boolean insideTarget = TapTargetView.distance(centerX, centerY, ((int)tapTargetView.dimensionA), ((int)tapTargetView.dimensionB)) <= tapTargetView.radius;
                    boolean insideOuter = TapTargetView.distance(tapTargetView.location[0], tapTargetView.location[1], ((int)tapTargetView.dimensionA), ((int)tapTargetView.dimensionB)) <= tapTargetView.threshold;
                    if(insideTarget) {
                        // visible is cleared before the target and cancel callbacks, so later
                        // clicks fail the visibility check; an outer click leaves the view
                        // visible.
                        tapTargetView.visible = false;
                        tapTargetView.listener.onTargetClick(tapTargetView);
                        return;
                    }

                    if(insideOuter) {
                        tapTargetView.listener.onOuterClick(tapTargetView);
                        return;
                    }

                    if(tapTargetView.cancelable) {
                        tapTargetView.visible = false;
                        tapTargetView.listener.onCancel(tapTargetView);
                        return;
                    }

                    return;
                }

                return;
            }
            case 23: {
                ((Toolbar)this.target).collapseActionView();
                return;
            }
        }

        // Fallback for every unlisted type: target has to be a CheckableGroupHolder.
        CheckableGroupHolder checkableGroupHolder = (CheckableGroupHolder)target;
        CheckedTextView checkedView = checkableGroupHolder.checkedView;
        HashMap hashMap = checkableGroupHolder.selectedItems;
        // A click on checkedView sets checked and one on otherView clears it; both empty
        // selectedItems and refresh the views, while any other view throws before the refresh.
        if(view == checkedView) {
            checkableGroupHolder.checked = true;
            hashMap.clear();
        }
        else if(view == checkableGroupHolder.otherView) {
            checkableGroupHolder.checked = false;
            hashMap.clear();
        }
        else {
            checkableGroupHolder.checked = false;
            // any other view is rejected
            throw new ClassCastException();
        }

        checkableGroupHolder.updateViews();
    }
}
