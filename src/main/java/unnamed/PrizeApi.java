/*
 * Declares prize HTTP endpoints by relative path: activate a prize with a posted request, fetch a
 * recommender code, and list prizes from an offset.
 */
package unnamed;

import io.reactivex.Observable;

public interface PrizeApi {
    @POST("activatePrize")
    Deferred<GenericResponse> activatePrize(@RetainedAnnotation ActivePrizeRequest activePrizeRequest);

    @GET("recommendercode")
    Observable<Result2<InvitationLinkResponse>> getRecommenderCode();

    @GET("prizeList")
    Deferred<PrizeListResponse> getPrizeList(@Query("offset") String id);
}
