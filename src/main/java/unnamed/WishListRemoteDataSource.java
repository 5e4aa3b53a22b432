package unnamed;

/** The type under which the DI graph hands out the wishlist on the server (DefaultWishListRemoteDataSource); callers cast to the implementation. */
public interface WishListRemoteDataSource {
}
