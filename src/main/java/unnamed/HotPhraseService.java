package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.HotPhraseResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Hot search phrases (ApiUrl.getHotPhraseBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface HotPhraseService {

    @GET("hotphrases")
    Observable<HotPhraseResponse> getHotPhrases();
}
