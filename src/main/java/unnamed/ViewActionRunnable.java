/*
 * Runnable that carries a bottom-sheet fragment and a view and, when run, calls one of three
 * static OptionsBottomSheetFragment methods chosen by kind: 0 calls showFooterAfterLayout, 1 calls
 * addSpacer, and any other value calls addSpacerAtStart, each given the same fragment and view.
 */
package unnamed;

import android.view.View;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final OptionsBottomSheetFragment owner;
    public final View view;

    public ViewActionRunnable(OptionsBottomSheetFragment optionsBottomSheetFragment, View view, int n) {
        this.kind = n;
        this.owner = optionsBottomSheetFragment;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OptionsBottomSheetFragment.showFooterAfterLayout(this.owner, this.view);
                return;
            }
            case 1: {
                OptionsBottomSheetFragment.addSpacer(this.owner, this.view);
                return;
            }
            default: {
                OptionsBottomSheetFragment.addSpacerAtStart(this.owner, this.view);
                return;
            }
        }
    }
}
