package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Library shelves (ApiUrl.getGatewayBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface LibraryCategoryService {

    @GET("v4/library/categories")
    Observable<JsonObject> getCategories();

    /** Creates a shelf: {session, title}; the answer carries the server's id of the new shelf. */
    @POST("v4/library/categories")
    Observable<ShelfIdHolder> createCategory(@Body Object request);

    @POST("v4/library/categories/{id}")
    Observable<PostServiceResponse> renameCategory(@Path("id") int id, @Body Object request);

    /** Takes a book off a shelf: {session, bookId, categoryId}. */
    @POST("v4/library/categories/{id}/books/remove")
    Observable<PostServiceResponse> removeBookFromCategory(@Path("id") int id, @Body Object request);

    /** Bulk shelf changes (ShelfActionRequest). */
    @POST("v4/library/shelves/update")
    Observable<PostServiceResponse> updateLibraryShelves(@Body Object request);

    /** Deletes one of the user's shelves: {session}. */
    @POST("v4/library/categories/{id}/delete")
    Observable<PostServiceResponse> deleteCategory(@Path("id") int id, @Body Object request);
}
