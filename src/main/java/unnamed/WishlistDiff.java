package unnamed;

import java.io.Serializable;

/** Wishlist changes of a library sync: book ids added and removed. */
public class WishlistDiff implements Serializable {
    public int[] toAdd;
    public int[] toRemove;
}
