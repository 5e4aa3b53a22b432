/*
 * Carries one feedback message together with the sender's email, a numeric type and optional book
 * details (id, name, author, publisher).
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.util.Log;

public class SendFeedBackRequest extends GenericRequest {
    public String email;
    public int type;
    public String bookName;
    public String author;
    public String publisher;
    public String content;
    public int bookId;

    /**
     * Stores every argument as given. Nothing checks that type is one of the TYPE_ constants
     * below.
     */
    public SendFeedBackRequest(Context mContext, String email, int type, int bookId, String bookName, String author, String publisher, String content) {
        super(mContext);
        this.email = email;
        this.type = type;
        this.bookName = bookName;
        this.bookId = bookId;
        this.author = author;
        this.publisher = publisher;
        this.content = content;
        Log.v("session", "SendFeedBackRequest");
    }

    /**
     * The type values are 1, 2 and 4, so 3 is not one of the defined kinds.
     */
    public static final int TYPE_FEED_BACK = 1;
    public static final int TYPE_BOOK_SUGGESTION = 2;
    public static final int TYPE_BOOK_ERROR_REPORT = 4;
}
