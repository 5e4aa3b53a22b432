/*
 * Declares the HTTP GET calls for a book, comments, replies, a filtered feed and quick links. Each
 * method names a relative path and marks its arguments as path or query values. Each returns an
 * Observable of a Result2 wrapped around the parsed body, and every call sends a trackingData
 * query value.
 */
package unnamed;

import io.reactivex.Observable;

public interface BookApi {
    @HttpGet("book/{id}")
    Observable<Result2<BookDetails>> getBook(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("refId") String refId);

    /**
     * start and size page through the results, the same way as the comment, reply and user-comment
     * calls.
     */
    @HttpGet("book/{id}/comments")
    Observable<Result2<CommentsResponse>> getBookComments(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    @HttpGet("comment")
    Observable<Result2<CommentsResponse>> getComments(@QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    /**
     * Unlike the comment calls, this feed pages by an offset string, and takes a filters string
     * and an int order.
     */
    @HttpGet("everyThing")
    Observable<Result2<BookResponse>> getEverything(@QueryParam("trackingData") String trackingData, @QueryParam("filters") String filters, @QueryParam("order") int order, @QueryParam("offset") String offset);

    @HttpGet("quickLinks")
    Observable<Result2<QuicklinkHolder>> getQuickLinks(@QueryParam("trackingData") String trackingData);

    @HttpGet("comment/{id}/replies")
    Observable<Result2<CommentsResponse>> getReplies(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    @HttpGet("user/{id}/comments")
    Observable<Result2<CommentsResponse>> getUserComments(@PathParam("id") int id, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);
}
