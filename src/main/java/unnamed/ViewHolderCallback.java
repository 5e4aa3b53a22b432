package unnamed;

import android.graphics.Bitmap;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.core.MainActivity;

/**
 * The share answer of a book-details header (kind 1 audio, 2 text): the progress ends and the share
 * sheet opens, with the library's copy of the book when it holds one, else the header's book.
 */
public final class ViewHolderCallback implements ShareLinkRequest.Callback {
    public final Object holder;
    public final int kind;

    public ViewHolderCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onShareReady(BookWrapper book, Bitmap cover) {
        MainActivity activity = kind == 1 ? ((AudioBookHeaderHolder) holder).activity : ((EbookHeaderHolder) holder).mainActivity;
        BookWrapper shown = kind == 1 ? ((AudioBookHeaderHolder) holder).book : ((EbookHeaderHolder) holder).book;
        activity.stopProgress();
        MainActivity.dispatchShareIntent(activity, book != null ? book : shown, cover);
    }
}
