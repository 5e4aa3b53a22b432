package unnamed;

import ir.zennetro.mybook.R;

/**
 * Empty view of one library list; kind picks the text: 0 hidden books, 1 audiobooks,
 * 2 downloaded, 3 shelf, 4 podcasts, 5 unfinished, 6 e-books, 7 bookmarked, 8 finished,
 * 9 samples, 10 subscription. Any other kind gets the general text.
 */
public final class LibraryEmptyView extends EmptyView {
    private static final int[] MESSAGES = {
            R.string.library_empty_hidden,
            R.string.library_empty_audio,
            R.string.library_empty_downloaded,
            R.string.library_empty_shelf,
            R.string.library_empty_podcast,
            R.string.library_empty_not_read,
            R.string.library_empty_ebook,
            R.string.library_empty_bookmarked_message,
            R.string.library_empty_read,
            R.string.library_empty_sample,
            R.string.library_empty_subscription,
    };

    public final int kind;

    public LibraryEmptyView(int kind) {
        super(R.string.library_empty_title,
                kind >= 0 && kind < MESSAGES.length ? MESSAGES[kind] : R.string.library_empty_message);
        this.kind = kind;
    }
}
