package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.UrlResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The payment page service (the gateway base).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface PayService {

    @GET("pay")
    Observable<UrlResponse> getPaymentUrl(@Query("bookId") int bookId);
}
