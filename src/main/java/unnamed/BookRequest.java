package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of the library calls about one book (archive, read, unread, bookmark): the session and the book. */
public final class BookRequest extends GenericRequest {
    public int bookId;
    public String refId;

    public BookRequest(Context context, int bookId) {
        super(context);
        this.bookId = bookId;
    }

    public BookRequest(String str, int i) {
        this.session = str;
        this.bookId = i;
    }

    public BookRequest(String str, int i, String refId) {
        this.session = str;
        this.bookId = i;
        this.refId = refId;
    }
}
