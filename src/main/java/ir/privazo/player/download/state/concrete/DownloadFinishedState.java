/*
 * A DownloadState subclass with no behavior of its own; Dagger can build it with the active book
 * and the audio player view model, both passed unchanged to DownloadState.
 */
package ir.privazo.player.download.state.concrete;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import javax.inject.Inject;

import unnamed.DownloadState;

public final class DownloadFinishedState extends DownloadState {
    @Inject
    public DownloadFinishedState(final BookWrapper activeBook, final AudioPlayerFragmentViewModel viewModel) {
        super(activeBook, viewModel);
    }

}
