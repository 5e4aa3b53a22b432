package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

/** The current audio file is not downloaded and not downloading. */
public final class NotDownloadedState extends DownloadState {
    public NotDownloadedState(BookWrapper activeBook, AudioPlayerFragmentViewModel viewModel) {
        super(activeBook, viewModel);
    }
}
