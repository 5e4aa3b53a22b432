/*
 * Declares quote and comment endpoints as annotated methods, each returning an Observable of
 * Result2 wrapping the response type. List calls send trackingData, lastId and size as query
 * parameters, and like and comment-switch posts send a MessageException body.
 */
package unnamed;

import io.reactivex.Observable;

public interface QuotesApi {
    /**
     * getQuote is annotated HttpDelete, not HttpGet, on quotes/{id}; getComment has the same form
     * on comments/{id} with an int id.
     */
    @HttpDelete("quotes/{id}")
    Observable<Result2<AuthResponse>> getQuote(@PathParam("id") String quoteId);

    /**
     * unlikeQuote and likeQuote share the path quotes/{id}/likes and differ only by HttpDelete
     * versus HttpPost.
     */
    @HttpDelete("quotes/{id}/likes")
    Observable<Result2<AuthResponse>> unlikeQuote(@PathParam("id") String quoteId);

    @HttpPost("comments")
    Observable<Result2<Payload>> addComment(@RequestBody CommentRequest request);

    @HttpPost("quotes")
    Observable<Result2<AuthResponse>> createQuote(@RequestBody QuotePost request);

    @HttpGet("quotes/{quoteId}/comments")
    Observable<Result2<CommentListResponse>> getQuoteComments(@PathParam("quoteId") String quoteId, @QueryParam("trackingData") String trackingData, @QueryParam("lastId") String lastId, @QueryParam("size") int size);

    @HttpDelete("comments/{id}")
    Observable<Result2<AuthResponse>> getComment(@PathParam("id") int commentId);

    /**
     * getFilteredQuotes, getBookQuotes and getAccountQuotes all target quotes and differ only in
     * whether filterId, bookId or accountId is added to the query.
     */
    @HttpGet("quotes")
    Observable<Result2<FilterResponse>> getFilteredQuotes(@QueryParam("trackingData") String trackingData, @QueryParam("lastId") String lastId, @QueryParam("size") int size, @QueryParam("filterId") String filterId);

    @HttpGet("quotes")
    Observable<Result2<FilterResponse>> getBookQuotes(@QueryParam("trackingData") String trackingData, @QueryParam("bookId") int bookId, @QueryParam("lastId") String lastId, @QueryParam("size") int size);

    @HttpGet("quotes")
    Observable<Result2<FilterResponse>> getAccountQuotes(@QueryParam("trackingData") String trackingData, @QueryParam("accountId") int accountId, @QueryParam("lastId") String lastId, @QueryParam("size") int size);

    @HttpGet("me/likes")
    Observable<Result2<FilterResponse>> getMyLikes(@QueryParam("trackingData") String trackingData, @QueryParam("lastId") String lastId, @QueryParam("size") int size);

    @HttpPost("quotes/{id}/likes")
    Observable<Result2<AuthResponse>> likeQuote(@PathParam("id") String quoteId, @RequestBody MessageException request);

    /**
     * Comments are switched on or off by posting to separate paths, not by a flag in the body.
     */
    @HttpPost("quotes/{id}/comments/on")
    Observable<Result2<AuthResponse>> enableComments(@PathParam("id") String quoteId, @RequestBody MessageException request);

    @HttpPost("quotes/{id}/comments/off")
    Observable<Result2<AuthResponse>> disableComments(@PathParam("id") String quoteId, @RequestBody MessageException request);
}
