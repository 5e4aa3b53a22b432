/*
 * Handles clicks for a PlayerMoreBottomSheetFragment by mapping an action id, fixed at
 * construction, to one of three callback methods. Each click reads the fragment's current
 * clickListener, so a callback set or cleared later still takes effect, and the fragment itself is
 * passed to the callback. With no callback set, a click does nothing.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener4 implements View.OnClickListener {
    public final int actionId;
    public final PlayerMoreBottomSheetFragment owner;

    public ClickActionListener4(PlayerMoreBottomSheetFragment playerMoreBottomSheetFragment, int i) {
        this.actionId = i;
        this.owner = playerMoreBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        PlayerMoreBottomSheetFragment playerMoreBottomSheetFragment = this.owner;
        // Ids 0 and 1 select the first two actions; any other id, for example 2 or -1, falls
        // through to onActionThree.
        switch (i) {
            case 0: {
                int defaultStyle = PlayerMoreBottomSheetFragment.DEFAULT_STYLE;
                // Throws a NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(playerMoreBottomSheetFragment, "this$0");
                PlayerMoreCallback playerMoreCallback = playerMoreBottomSheetFragment.clickListener;
                // A null callback ends the click silently.
                if (playerMoreCallback != null) {
                    playerMoreCallback.onActionOne(playerMoreBottomSheetFragment);
                    return;
                }
                return;
            }
            case 1: {
                int defaultStyle = PlayerMoreBottomSheetFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(playerMoreBottomSheetFragment, "this$0");
                PlayerMoreCallback playerMoreCallback = playerMoreBottomSheetFragment.clickListener;
                if (playerMoreCallback != null) {
                    playerMoreCallback.onActionTwo(playerMoreBottomSheetFragment);
                    return;
                }
                return;
            }
            default: {
                int defaultStyle = PlayerMoreBottomSheetFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(playerMoreBottomSheetFragment, "this$0");
                PlayerMoreCallback playerMoreCallback = playerMoreBottomSheetFragment.clickListener;
                if (playerMoreCallback != null) {
                    playerMoreCallback.onActionThree(playerMoreBottomSheetFragment);
                    return;
                }
                return;
            }
        }
    }
}
