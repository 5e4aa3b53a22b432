/*
 * Click handler for a sticky row in the player's index list, holding the row view and a mode. Mode
 * 0 hands the row's play/pause image to the parent fragment. Every other mode asks the row's
 * download controller for its current state and sends a matching action, with the row's file
 * index, to the fragment. An unset parent fragment, binding or download controller throws
 * UninitializedPropertyAccessException at the point it is read.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.download.state.concrete.DownloadFinishedState;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.view.IndexStickyItemView;

import kotlin.jvm.internal.Intrinsics;

public final class IndexItemClickListener implements View.OnClickListener {
    public final IndexStickyItemView itemView;
    /**
     * 0 selects the play/pause path; any other value selects the download path.
     */
    public final int mode;

    public IndexItemClickListener(IndexStickyItemView itemView, int mode) {
        this.mode = mode;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                IndexStickyItemView _this = itemView;
                int defaultState = IndexStickyItemView.DEFAULT_STATE;
                // Throws NullPointerException if the listener was built with a null row.
                Intrinsics.checkNotNullParameter(_this, "this$0");
                PlayerIndexFragment parentFragment = _this.parentFragment;
                if (parentFragment == null) {
                    // This call always throws, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
                    throw null;
                }
                IndexStickyItemBinding binding = _this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView imageView = binding.imgIndexRowPlayPause;
                // Throws before reaching the fragment if the binding's image view is null.
                Intrinsics.checkNotNullExpressionValue(imageView, "imgIndexRowPlayPause");
                parentFragment.onSelectedItemClick(imageView);
                return;
            }
            default: {
                IndexStickyItemView _this = itemView;
                int defaultState = IndexStickyItemView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(_this, "this$0");
                AudioDownloadController downloadStateSwitcher = _this.dlStateSwitcher;
                // A null controller skips to the exception at the end of this branch, so the
                // download path needs the controller set before any click.
                if (downloadStateSwitcher != null) {
                    // Idle sends PlayAction and finished sends ResumeAction. Any other state
                    // ignores the click.
                    DownloadState curState = downloadStateSwitcher.createDownloadState();
                    // The controller is asked for its state on each click, so the choice follows
                    // its latest state.
                    if (curState instanceof NotDownloadedState) {
                        PlayerIndexFragment fragment = _this.parentFragment;
                        if (fragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
                            throw null;
                        }
                        BookWrapper wrapper = PlayerIndexHelpersKt.getWrapper(fragment);
                        // Without a book wrapper from the fragment, the click does nothing.
                        if (wrapper != null) {
                            PlayAction playAction = PlayAction.INSTANCE;
                            // The field is read again rather than reused, so if it has been
                            // cleared meanwhile this throws instead of passing null.
                            AudioDownloadController dlStateSwitcher = _this.dlStateSwitcher;
                            if (dlStateSwitcher != null) {
                                // The row derives the file index from the wrapper, so the fragment
                                // receives the action together with that index.
                                fragment.onItemDownloadClick(playAction, dlStateSwitcher, _this.getFileIndex(wrapper));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                                throw null;
                            }
                        }
                        return;
                    } else if (curState instanceof DownloadFinishedState) {
                        PlayerIndexFragment fragment = _this.parentFragment;
                        if (fragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
                            throw null;
                        }
                        BookWrapper wrapper = PlayerIndexHelpersKt.getWrapper(fragment);
                        if (wrapper != null) {
                            ResumeAction resumeAction = ResumeAction.INSTANCE;
                            AudioDownloadController dlStateSwitcher = _this.dlStateSwitcher;
                            if (dlStateSwitcher != null) {
                                // Same routing as the not-downloaded case, with ResumeAction in
                                // place of PlayAction.
                                fragment.onItemDownloadClick(resumeAction, dlStateSwitcher, _this.getFileIndex(wrapper));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                                throw null;
                            }
                        }
                        return;
                    }
                    // cut: an error state's CancelAction: DownloadErrorState is in no file of the tree and the
                    // switcher (createDownloadState) makes no such state
                    return;
                }
                // Reached only when the controller was null at the first read.
                Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                throw null;
            }
        }
    }
}
