/*
 * Each actionId selects one library-screen action. Id 0 resets the shelf-picker loading state and
 * hides the bulk progress, then shows an error toast if the fragment can still present it. Ids 1
 * to 3 start a bulk submit of type DELETE, DELETE_SAMPLE or REMOVE_FROM_SHELF. Ids 4 and 5 return
 * the hosting activity's ViewModelStore and default creation extras. Id 6 and any other id return
 * the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.selection.LibrarySelectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LibraryFragmentAction extends Lambda implements Function0 {
    public final int actionId;
    public final LibraryFragment fragment;

    public LibraryFragmentAction(LibraryFragment libraryFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = libraryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.fragment.isShelfPickerLoading = false;
                this.fragment.renderBulkProgress(false);
                // The loading flag and the progress are reset whether or not the toast can be
                // shown.
                if (this.fragment.canPresentFromCallback()) {
                    MservicesActivity mActivity = this.fragment.getMActivity();
                    String string = this.fragment.getResources().getString(R.string.shelf_transfer_error_toast);
                    ToastHelper.INSTANCE.showError(mActivity, string);
                }
                return Unit.INSTANCE;
            case 1:
                // Passes an empty list and an empty set, so the view model receives no items from
                // this call.
                this.fragment.getSelectionViewModel().startSubmit(BulkActionType.DELETE, java.util.Collections.emptyList(), java.util.Collections.emptySet());
                return Unit.INSTANCE;
            case 2:
                this.fragment.getSelectionViewModel().startSubmit(BulkActionType.DELETE_SAMPLE, java.util.Collections.emptyList(), java.util.Collections.emptySet());
                return Unit.INSTANCE;
            case 3:
                this.fragment.getSelectionViewModel().startSubmit(BulkActionType.REMOVE_FROM_SHELF, java.util.Collections.emptyList(), java.util.Collections.emptySet());
                return Unit.INSTANCE;
            case 4:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 5:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 6:
                // Id 6 and any unknown id, for example 9, return the same fragment.
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
