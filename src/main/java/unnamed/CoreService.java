package unnamed;

import io.reactivex.Observable;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The core config (the fixed config base of ApiRetrofitModule): the app's server URLs and switches.
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface CoreService {

    @GET("url")
    Observable<CoreUrlResponse> getCoreUrl();
}
