/*
 * Handles the two buttons of a delete-confirmation bottom sheet for one item of the player index
 * list. Cancel only dismisses the sheet. Confirm removes the download through the controller and
 * refreshes the row at the stored index. If that index is the file the player service is currently
 * on, it also rewinds playback and updates the sticky item's download icons. It then refreshes the
 * download views and dismisses the sheet.
 */
package unnamed;

import android.view.View;

import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.view.IndexStickyItemView;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DeleteConfirmListenerInterface {
    public final PlayerIndexFragment fragment;
    public final AudioDownloadController downloadController;
    /**
     * The list position captured at construction; it is used both to refresh the row and to
     * compare with the player's current file index.
     */
    public final int index;

    public DeleteConfirmListener(PlayerIndexFragment playerIndexFragment, AudioDownloadController audioDownloadController, int index) {
        this.fragment = playerIndexFragment;
        this.downloadController = audioDownloadController;
        this.index = index;
    }

    @Override // unnamed.DeleteConfirmListenerInterface
    public final void onCancel(DeleteConfirmBottomSheetFragment deleteConfirmBottomSheetFragment, View view) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(deleteConfirmBottomSheetFragment, "bottomSheet");
        deleteConfirmBottomSheetFragment.dismissAllowingStateLoss();
    }

    @Override // unnamed.DeleteConfirmListenerInterface
    public final void onConfirm(DeleteConfirmBottomSheetFragment deleteConfirmBottomSheetFragment, View view) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(deleteConfirmBottomSheetFragment, "bottomSheet");
        PlayerIndexFragment playerIndexFragment = this.fragment;
        BookWrapper bookWrapper = BundleFactory2.getBookWrapper(playerIndexFragment);
        // Without a book wrapper nothing is removed and the sheet stays open, because the dismiss
        // call is inside this branch.
        if (bookWrapper != null) {
            AudioDownloadController audioDownloadController = this.downloadController;
            audioDownloadController.removeDownload();
            playerIndexFragment.notifyIndexItemChanged(this.index);
            // The removed file is the one currently loaded in the player
            if (this.index == playerIndexFragment.getParentActivity().getPlayerService().getCurrentFileIndex(bookWrapper)) {
                PlayerStateController stateSwitcher = playerIndexFragment.getParentActivity().getPlayerService().getStateSwitcher();
                // The state switcher and the sticky view may each be null; a missing one only
                // skips its own step, and the rest of the confirm path still runs.
                if (stateSwitcher != null) {
                    stateSwitcher.rewind();
                }
                IndexStickyItemView indexStickyItemView = playerIndexFragment.stickyItemView;
                if (indexStickyItemView != null) {
                    indexStickyItemView.updateDownloadIcons();
                }
            }
            // Runs on every confirm that has a book, whether or not the removed item was the file
            // the player is currently on.
            playerIndexFragment.getDownloadViewHelper().refreshDownloadViews(bookWrapper, playerIndexFragment.isAdded(), playerIndexFragment.getLayoutBinding(), playerIndexFragment.getViewModel());
            deleteConfirmBottomSheetFragment.dismissAllowingStateLoss();
        }
    }
}
