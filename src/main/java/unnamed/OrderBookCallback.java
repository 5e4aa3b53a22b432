package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;

/**
 * The answer of the order that core.MainActivity places for an audiobook whose files are not on the
 * device (MainActivity.orderBookRequest): a preview order brings the sample tracks, a full order the
 * owned book's tracks. The tracks are put on the book and saved, then the player's table of
 * contents opens. A failure (or an answer without tracks) shows the message.
 */
public final class OrderBookCallback extends Presenter {
    public final MainActivity activity;
    public final boolean isPreview;
    public final BookWrapper book;
    public final boolean changeTab;

    public OrderBookCallback(MainActivity activity, boolean isPreview, BookWrapper book, boolean changeTab) {
        this.activity = activity;
        this.isPreview = isPreview;
        this.book = book;
        this.changeTab = changeTab;
    }

    @Override
    public void onSuccess(Object result) {
        activity.stopProgress();
        BookDto answer = BookDto.from(result);
        if (answer == null || answer.tracks == null || answer.tracks.isEmpty()) {
            onFailure(null);
            return;
        }
        if (isPreview) {
            book.swapSampleAudioFiles(answer.tracks);
        } else {
            book.swapServerAudioFiles(answer.tracks);
            book.removeSampleFiles();
        }
        Object db = activity.getPrivazoAppRepository().dbRepository;
        if (db instanceof DbRepository) {
            ((DbRepository) db).saveBook(book);
        }
        activity.showAudioBookTOC(book);
    }

    @Override
    public void onFailure(String message) {
        activity.stopProgress();
        activity.showToast(message == null || message.isEmpty() ? activity.getString(R.string.error_get_data) : message,
                null, ErrorToast.INSTANCE);
    }
}
