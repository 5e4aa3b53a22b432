/*
 * Carries a session id, a book id and a file path together as one serializable request object.
 */
package unnamed;

import java.io.Serializable;

public final class BookFileRequest extends SessionHolder implements Serializable {
    int bookId;
    String filePath;



    public BookFileRequest(String sessionId,int bookId, String filePath) {
        super(sessionId);
        this.bookId = bookId;
        this.filePath = filePath;
    }
}
