package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.LoginResponse;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The login gateway (ApiUrl.getGatewayBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface LoginService {

    @POST("Login")
    Observable<LoginResponse> login(@Body AuthRequest request);

    @POST("Logout")
    Observable<PostServiceResponse> logout(@Body SessionHolder request);
}
