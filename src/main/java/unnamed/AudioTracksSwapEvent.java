package unnamed;

import java.util.List;

import ir.privazo.dataprovider.data.BookFile;

/**
 * Posted on the EventFlowBus by RefreshBookLinksWorker when a playing audiobook's links were
 * refreshed: the player swaps its tracks for these (fresh URLs) of book bookId.
 */
public final class AudioTracksSwapEvent {
    public final List<BookFile> tracks;
    public final int bookId;

    public AudioTracksSwapEvent(List<BookFile> tracks, int bookId) {
        this.tracks = tracks;
        this.bookId = bookId;
    }
}
