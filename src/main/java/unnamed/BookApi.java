package unnamed;

/**
 * Every call takes trackingData. The list calls page with start and size.
 */
public interface BookApi {
    @HttpGet("book/{id}")
    ObservableBridge<Result2<BookDetails>> getBook(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("refId") String refId);

    @HttpGet("book/{id}/comments")
    ObservableBridge<Result2<CommentsResponse>> getBookComments(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    @HttpGet("comment")
    ObservableBridge<Result2<CommentsResponse>> getComments(@QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    /**
     * Unlike start and size elsewhere, offset here is a String. order is an int code.
     */
    @HttpGet("everyThing")
    ObservableBridge<Result2<BookResponse>> getEverything(@QueryParam("trackingData") String trackingData, @QueryParam("filters") String filters, @QueryParam("order") int order, @QueryParam("offset") String offset);

    @HttpGet("quickLinks")
    ObservableBridge<Result2<QuicklinkHolder>> getQuickLinks(@QueryParam("trackingData") String trackingData);

    /**
     * Here id is a comment id, not a book id.
     */
    @HttpGet("comment/{id}/replies")
    ObservableBridge<Result2<CommentsResponse>> getReplies(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    /**
     * Here id is a user id.
     */
    @HttpGet("user/{id}/comments")
    ObservableBridge<Result2<CommentsResponse>> getUserComments(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);
}
