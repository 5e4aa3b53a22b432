package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.core.MainActivity;

/**
 * After a login asked for by "gift this book": the gift purchase starts again.
 */
public final class GiftLoginCallback extends RegisterBottomSheetRequest {
    public final int kind;
    public final MainActivity activity;
    public final BookWrapper book;

    public GiftLoginCallback(int kind, MainActivity activity, BookWrapper book) {
        this.kind = kind;
        this.activity = activity;
        this.book = book;
    }

    @Override
    public void onSuccess() {
        activity.giftBook(book);
    }
}
