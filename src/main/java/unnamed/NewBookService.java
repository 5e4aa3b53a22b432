package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The reader's book service on the book client (ApiProviderImpl.readerService): book details and pages for the readers.
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface NewBookService {

    @GET("book/{id}/details")
    Observable<JsonObject> fetchBookDetails(@Query("token") String token, @Path("id") String id, @Query("isbn") int isbn, @Query("link") String link);

    @GET("book/{id}/page")
    Observable<JsonObject> fetchBookPage(@Query("token") String token, @Query("extra") String extra, @Path("id") int id, @Query("link") String link, @Query("isLessPage") boolean isLessPage, @Query("pageNum") int pageNum);
}
