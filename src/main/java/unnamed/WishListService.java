package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.WishListResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The wishlist on the server (the library base, ApiUrl.getLibraryBase()): the list, and adding or
 * removing a book ({session, bookId}).
 */
public interface WishListService {

    @POST("wishlist")
    Observable<WishListResponse> getWishlist(@Body Object request);

    @POST("wishlist/add")
    Observable<PostServiceResponse> addToWishlist(@Body Object request);

    @POST("wishlist/remove")
    Observable<PostServiceResponse> removeFromWishlist(@Body Object request);
}
