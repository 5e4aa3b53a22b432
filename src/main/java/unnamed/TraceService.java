package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.TraceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Traces and diagnostics (ApiUrl.getTrace()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface TraceService {

    @POST(".")
    Observable<TraceResponse> trace(@Body Object request);

    @POST("dump")
    Observable<JsonObject> dumpDB(@Body DumpRequest request);
}
