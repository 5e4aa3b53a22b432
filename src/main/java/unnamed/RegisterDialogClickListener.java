/*
 * Click handler for the register bottom sheet. It marks the sheet as dismissed, opens the register
 * activity with flags chosen by type, and then closes the sheet.
 */
package unnamed;

import ir.privazo.register.bottomSheet.RegisterBottomSheet;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ir.privazo.register.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the first branch. Any other value selects the default branch.
     */
    public final int type;
    public final RegisterBottomSheet owner;

    public RegisterDialogClickListener(RegisterBottomSheet registerBottomSheetFragment, int i) {
        this.type = i;
        this.owner = registerBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RegisterBottomSheet registerBottomSheetFragment = this.owner;
        // The two branches differ only in the second boolean passed to startActivity, which is
        // false for type 0 and true otherwise.
        switch (i) {
            case 0:
                int i2 = RegisterBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(registerBottomSheetFragment, "this$0");
                // dismissed is set before the dismiss call below, so the flag is already true when
                // the sheet closes.
                registerBottomSheetFragment.dismissed = true;
                int i3 = RegisterActivity.requestCode;
                FragmentActivity requireActivity = registerBottomSheetFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                RegisterActivity.startActivity(requireActivity, false, false, false, false, null);
                // The state-loss variant lets the sheet close even after the activity's state has
                // been saved, when a plain dismiss would throw.
                registerBottomSheetFragment.dismissAllowingStateLoss();
                return;
            default:
                int i4 = RegisterBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(registerBottomSheetFragment, "this$0");
                registerBottomSheetFragment.dismissed = true;
                int i5 = RegisterActivity.requestCode;
                FragmentActivity requireActivity2 = registerBottomSheetFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                RegisterActivity.startActivity(requireActivity2, false, true, false, false, null);
                registerBottomSheetFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
