/*
 * Hands a BookWrapper and an AudioPlayerFragmentViewModel straight to DownloadState's two-argument
 * constructor; being final, nothing extends it further.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

/**
 * Adds nothing; construction and behaviour come from DownloadState.
 */
public final class AudioPlayerBaseSubclass extends DownloadState {
    public AudioPlayerBaseSubclass(
            final BookWrapper obj,
            final AudioPlayerFragmentViewModel obj2) {
        super(obj, obj2);
    }
}
