package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Dialog fragment whose dialog is always a BottomSheetDialogImpl.
 */
public class DismissControlDialogFragment extends AppCompatDialogFragment {
    private boolean waitingForDismissAllowingStateLoss;

    /**
     * Dismisses through the superclass directly, skipping the overrides below. The flag chooses
     * whether state loss is allowed.
     */
    public static void dismissAfterAnimation(DismissControlDialogFragment fragment) {
        if (fragment.waitingForDismissAllowingStateLoss) {
            fragment.superDismissAllowingStateLoss();
        } else {
            fragment.superDismiss();
        }
    }

    @Override
    public void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialogImpl) {
            BottomSheetDialogImpl bottomSheetDialogImpl = (BottomSheetDialogImpl) dialog;
            // The behavior is created on demand, so it has to be ensured before its fields are
            // read.
            if (bottomSheetDialogImpl.behavior == null) {
                bottomSheetDialogImpl.ensureBehavior();
            }
            BottomSheetBehaviorImpl bottomSheetBehaviorImpl = bottomSheetDialogImpl.behavior;
            boolean z = bottomSheetBehaviorImpl.dismissFlag;
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialogImpl) {
            BottomSheetDialogImpl bottomSheetDialogImpl = (BottomSheetDialogImpl) dialog;
            if (bottomSheetDialogImpl.behavior == null) {
                bottomSheetDialogImpl.ensureBehavior();
            }
            BottomSheetBehaviorImpl bottomSheetBehaviorImpl = bottomSheetDialogImpl.behavior;
            boolean z = bottomSheetBehaviorImpl.dismissFlag;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialogImpl(getContext(), getTheme());
    }

    /**
     * These helpers let the static method reach the superclass dismiss methods from outside the
     * instance.
     */
    private void superDismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
