package unnamed;

/**
 * A store list cell that shows how far its audiobook has been listened to (BookListHolder,
 * BookListItemViewHolder): told the listened fraction of a book; a cell shows it only for the
 * book it is bound to.
 */
public interface AudioProgressListener {
    void onAudioProgress(double progress, int bookId);
}
