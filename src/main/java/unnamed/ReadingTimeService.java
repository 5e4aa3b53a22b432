package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Reading time and the reading desk (ApiUrl.getGatewayBase(); ApiProviderImpl.getDeskApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface ReadingTimeService {

    @GET("v4/desk")
    Observable<JsonObject> fetchDeskBooks();

    @POST("v4/desk")
    Observable<PostServiceResponse> sendDeskActions(@Body Object request);

    /**
     * The reading reminders: {readingReminders: [{time (minutes after midnight), day (1..7)}],
     * enableReminder}.
     */
    @POST("v3/readings/reminders")
    Observable<JsonObject> updateReadingReminders(@Body Object body);

    /** Today's reading report: {readingTime (seconds read today)}; the reading-time card shows it. */
    @GET("v3/readings/report")
    Observable<JsonObject> readingReport();
}
