/*
 * Routes clicks from several views of a PlayerIndexFragment through one class. The clickId given
 * at construction picks which static fragment handler receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;

public final class PlayerIndexClickListener implements View.OnClickListener {
    public final int clickId;
    public final PlayerIndexFragment fragment;

    public PlayerIndexClickListener(PlayerIndexFragment fragment, int i) {
        clickId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                PlayerIndexFragment.onUpNavigationClick(fragment, view);
                return;
            case 1:
                PlayerIndexFragment.onBackNavigationClick(fragment, view);
                return;
            case 2:
                PlayerIndexFragment.onCastButtonClick(fragment, view);
                return;
            case 3:
                PlayerIndexFragment.onCastSheetClick(fragment, view);
                return;
            // Every id outside 0 to 3, such as 4 or -1, lands on onDownloadAllClick.
            default:
                PlayerIndexFragment.onDownloadAllClick(fragment, view);
                return;
        }
    }
}
