package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.QuoteCommentsListResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Quotes (ApiUrl.getQuoteBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface QuoteService {

    @GET("quotes")
    Observable<QuoteCommentsListResponse> getQuotes(@Query("bookId") int bookId, @Query("start") int start, @Query("size") int size);

    @POST("quotes/{id}/likes")
    Observable<PostServiceResponse> like(@Path("id") int id);
}
