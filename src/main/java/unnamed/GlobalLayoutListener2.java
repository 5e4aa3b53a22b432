package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet;

/**
 * Global-layout hook of the library's bottom sheets. Kind 2 lets an InactiveSubscribeBottomSheet
 * expand its sheet; kind 3 expands the sheet of an OptionsBottomSheetFragment. It runs on every
 * layout pass, so the sheet stays expanded when its content grows.
 */
public final class GlobalLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;

    public GlobalLayoutListener2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 2:
                InactiveSubscribeBottomSheet.dispatchLayoutReady((InactiveSubscribeBottomSheet) owner);
                return;
            default:
                Dialog dialog = ((OptionsBottomSheetFragment) owner).getDialog();
                if (dialog == null) {
                    return;
                }
                View sheet = dialog.findViewById(2131362526);
                if (sheet != null) {
                    BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
        }
    }
}
