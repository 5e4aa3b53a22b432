/*
 * Fragment that builds its dialog as a BottomSheetDialog with the fragment's theme. The static
 * dismissAfterAnimation uses the waitingForDismissAllowingStateLoss flag to choose between the two
 * base dismiss paths. The private helpers let it reach the superclass versions directly, skipping
 * this class's overrides.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog fragment whose dialog is always a Material BottomSheetDialog.
 */
public class DismissControlDialogFragment extends AppCompatDialogFragment {
    /**
     * Read only by dismissAfterAnimation: true chooses dismissAllowingStateLoss, false chooses
     * plain dismiss.
     */
    private boolean waitingForDismissAllowingStateLoss;

    public static void dismissAfterAnimation(DismissControlDialogFragment fragment) {
        if (fragment.waitingForDismissAllowingStateLoss) {
            fragment.superDismissAllowingStateLoss();
        } else {
            fragment.superDismiss();
        }
    }

    @Override
    public void dismiss() {
        // getDialog may return null or a dialog that is not a bottom sheet; in both cases the
        // instanceof test fails, the behavior lookup is skipped, and the dismiss goes ahead as
        // usual.
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialogImpl = (BottomSheetDialog) dialog;
            // The behavior is created on demand (getBehavior ensures it) before its fields are
            // read.
            BottomSheetBehavior bottomSheetBehaviorImpl = bottomSheetDialogImpl.getBehavior();
            boolean z = bottomSheetBehaviorImpl.isHideable();
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialogImpl = (BottomSheetDialog) dialog;
            BottomSheetBehavior bottomSheetBehaviorImpl = bottomSheetDialogImpl.getBehavior();
            boolean z = bottomSheetBehaviorImpl.isHideable();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    private void superDismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
