/*
 * Plain event carrier holding a single book id, with no behaviour of its own.
 */
package ir.zennetro.mybook.taghchecore.events;

public class AudioBookLinksUpdateFailed {
    public int bookId;
}
