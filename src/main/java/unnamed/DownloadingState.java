/*
 * Carries the book and view model in the base class and adds nothing else; currentState returns it
 * for a waiting or running record.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

/** The current audio file is downloading. */
public final class DownloadingState extends DownloadState {
    public DownloadingState(BookWrapper activeBook, AudioPlayerFragmentViewModel viewModel) {
        super(activeBook, viewModel);
    }
}
