/*
 * Carries an error message together with the id of the book it concerns.
 */
package unnamed;

import java.io.Serializable;

public final class BookException extends MessageException implements Serializable {
    int bookId;

    public BookException(String message, int bookId) {
        super(message);
        this.bookId = bookId;
    }
}
