/*
 * Lists the book ids to add to the wish list and the ids to remove from it.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class WishlistDiffModel {
    public int[] toAdd;
    public int[] toRemove;
}
