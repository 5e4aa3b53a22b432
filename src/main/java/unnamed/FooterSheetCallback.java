package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps the sticky footer of an OptionsBottomSheetFragment at the bottom of the window while its
 * sheet is dragged or settles into a new state.
 */
public final class FooterSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final OptionsBottomSheetFragment fragment;

    public FooterSheetCallback(OptionsBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        fragment.updateFooterPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        fragment.updateFooterPosition(bottomSheet);
    }
}
