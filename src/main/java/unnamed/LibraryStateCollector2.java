/*
 * Collects values from flows for a LibraryFragment, and type chooses how each value updates the
 * fragment or its view models. Type 0 pushes a new filter count into the library view model. Type
 * 1 switches between the empty view and the normal views. Type 2 resets the list. Type 3 shows a
 * bulk action result and then clears it. Type 4 shows a formatted number in a toast. Any other
 * type refreshes the filter results. Every branch returns Unit directly.
 */
package unnamed;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.filter.FilterCountState;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.fragment.library.LibraryViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LibraryStateCollector2 implements FlowCollector {
    public final int type;
    public final LibraryFragment fragment;

    public LibraryStateCollector2(LibraryFragment bookFragment, int i) {
        this.type = i;
        this.fragment = bookFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        LibraryFragment bookFragment = this.fragment;
        switch (this.type) {
            case 0:
                FilterCountState filterCountState = (FilterCountState) obj;
                if (filterCountState instanceof FilterCountState.Success) {
                    LibraryViewModel viewModel = bookFragment.getViewModel();
                    FilterCountState.Success countState = (FilterCountState.Success) filterCountState;
                    int i = countState.getCount();
                    // If the count already equals sortType, nothing is copied, so repeated equal
                    // counts leave uiState untouched.
                    if (viewModel.sortType != i) {
                        viewModel.sortType = i;
                        MutableStateFlow stateCell;
                        Object value;
                        LibraryItemState libraryItemState;
                        // Compare-and-set loop. It reads the state, builds the update, and retries
                        // if another writer changed uiState in between, so no concurrent update is
                        // lost.
                        do {
                            stateCell = viewModel.uiState;
                            value = stateCell.getValue();
                            libraryItemState = (LibraryItemState) value;
                            if (libraryItemState instanceof FirstPageHeader) {
                                // Only a FirstPageHeader is rebuilt, with the new count as its
                                // second argument. A SectionItemState or null goes to
                                // compareAndSet unchanged. Any other state throws
                                // NoWhenBranchMatchedException.
                                libraryItemState = FirstPageHeader.copy$default((FirstPageHeader) libraryItemState, false, i, null, false, null, false, 61);
                            } else if (!(libraryItemState instanceof SectionItemState) && libraryItemState != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } while (!stateCell.compareAndSet(value, libraryItemState));
                    }
                }
                break;
            case 1:
                // When showEmpty is set, the empty view is added. Otherwise the center view is
                // removed first, and then a logout view may be added.
                if (((LoadingState) obj).showEmpty) {
                    bookFragment.addEmptyView();
                    break;
                } else {
                    bookFragment.removeCenterView();
                    bookFragment.addLogoutViewIfNeed();
                    break;
                }
            case 2:
                bookFragment.resetListInternal();
                break;
            case 3:
                BulkActionResult bulkActionResult = (BulkActionResult) obj;
                // A null value is skipped. After a result is shown, the holder is set back to
                // null, so its next emission is skipped too.
                if (bulkActionResult != null) {
                    bookFragment.showBulkActionResult(bulkActionResult);
                    bookFragment.getSelectionViewModel().bulkActionResult.setValue(null);
                    break;
                }
                break;
            case 4:
                // The emitted value must be a Number. It is formatted, placed into a string
                // resource, and shown as a toast.
                int intValue = ((Number) obj).intValue();
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                MservicesActivity mActivity = bookFragment.getMActivity();
                String message = bookFragment.getResources().getString(2131952556, NumberFormatter.format(intValue));
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ToastHelper.show(toastHelper, mActivity, message, null, null, 124);
                break;
            default:
                // Negative types and types from 5 upward all land here.
                bookFragment.getFilterViewModel().refreshResults();
                break;
        }
        return unit;
    }
}
