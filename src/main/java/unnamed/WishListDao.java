package unnamed;

/** The type under which the DI graph hands out database access to the wishlist (DefaultWishListDao); callers cast to the implementation. */
public interface WishListDao {
}
