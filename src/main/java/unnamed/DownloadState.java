package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

/**
 * Download state of the player's current audio file (DownloadStateSwitcher.currentState()):
 * NotDownloadedState, DownloadingState or DownloadFinishedState.
 */
public abstract class DownloadState {
    public final BookWrapper activeBook;
    public final AudioPlayerFragmentViewModel viewModel;

    protected DownloadState(BookWrapper activeBook, AudioPlayerFragmentViewModel viewModel) {
        this.activeBook = activeBook;
        this.viewModel = viewModel;
    }
}
