package unnamed;

/** The type under which the DI graph hands out the wishlist in the database (DefaultWishListLocalDataSource); callers cast to the implementation. */
public interface WishListLocalDataSource {
}
