/*
 * Gives library changes: new or changed items, archived ids, the borrowed book, a version string
 * and the wish-list changes.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class LibraryDiff {
    public LibraryBookItem[] items;
    public int[] archivedBookIds;
    public boolean hasMore;
    public int activeBorrowedBookId;
    public String libraryVersionNumber;
    public WishlistDiffModel wishlistDiff;
}
