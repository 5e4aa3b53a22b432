package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Invitations (ApiUrl.getInvitationBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface InvitationService {

    @GET("invitation")
    Observable<JsonObject> getInvitation();

    /** The user's invitation link page (title, description, image, link and the text to share). */
    @GET("link")
    Single<InvitationLinkResponse> getInvitationLink();

    /** One page of the user's invitation prizes, newest first. */
    @GET("history")
    Single<InvitationHistoryResponse> getInvitationHistory(@Query("page") int page, @Query("size") int size);

    /** Activates a prize of the history (body {PrizeId}); the answer carries status and message. */
    @POST("activate")
    Single<JsonObject> claimPrize(@Body ActivePrizeRequest request);

    /** Asks the server to send invitations through the given apps (body {packages}). */
    @POST("invite")
    Single<JsonObject> requestInvites(@Body JsonObject body);
}
