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
 * Highlight and note sync (ApiUrl.getHighlightBase(); ApiProviderImpl.syncApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface HighlightService {

    @POST("notes")
    Observable<ServerSyncResponse> pushChanges(@Body PushRequest request);

    @POST("pdf-notes")
    Observable<PdfHighlightSyncResponse> runWorker(@Body WorkerRequest request);

    @GET("notes")
    Observable<BookHighlightSyncResponse> pullChanges(@Query("bookId") int bookId, @Query("userId") int userId, @Query("lastVersion") String lastVersion, @Query("type") String type);

    @GET("pdf-notes")
    Observable<PdfHighlightSyncResponse> pullUpdates(@Query("bookId") int bookId, @Query("userId") int userId, @Query("isbn") String isbn, @Query("lastVersion") String lastVersion);
}
