package unnamed;

import android.view.View;

import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment;

/**
 * What DeleteConfirmBottomSheetFragment tells when its confirm button is clicked (onConfirm); a
 * cancel only dismisses the sheet unless an implementation says otherwise.
 */
public interface DeleteConfirmListenerInterface {
    void onConfirm(DeleteConfirmBottomSheetFragment fragment, View view);

    default void onCancel(DeleteConfirmBottomSheetFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }
}
