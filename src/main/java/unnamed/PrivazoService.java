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
 * The handler service (ApiUrl.getHandlerBaseV3()): link translation and look-ups.
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface PrivazoService {

    @GET("TranslateUrl")
    Observable<JsonObject> translateUrl(@Query("url") String url);

    @GET("lookup")
    Observable<JsonObject> lookup(@Query("name") String name);
}
