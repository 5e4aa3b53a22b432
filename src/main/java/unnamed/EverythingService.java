/*
 * Declares two GET endpoints that return an ApiResponse wrapping an EverythingResult, with each
 * parameter sent as a named query parameter.
 */
package unnamed;

public interface EverythingService {
   @GetRequest("everyThing")
   Call2<ApiResponse<EverythingResult>> fetchEverything(@QueryParam("trackingData") String trackingData, @QueryParam("filters") String filters, @QueryParam("order") int order, @QueryParam("offset") String offset, @QueryParam("isPlayable") boolean isPlayable, @QueryParam("bookCardView") int bookCardView);

   /**
    * Unlike fetchEverything, this variant sends no isPlayable or bookCardView.
    */
   @GetRequest("everyThing/subscription")
   Call2<ApiResponse<EverythingResult>> fetchEverythingSubscription(@QueryParam("trackingData") String trackingData, @QueryParam("filters") String filters, @QueryParam("order") int order, @QueryParam("offset") String offset);
}
