/*
 * Declares read-only HTTP endpoints for comments, replies, quick links, book details and a
 * filtered catalogue listing. Each method maps to a GET path whose {id} placeholder is filled from
 * its PathParam argument, while the other arguments become query parameters. Every call sends
 * trackingData and returns a Call2 of an ApiResponse wrapper.
 */
package unnamed;

public interface ContentApi {
    /**
     * The comment list endpoints all page with the integer start and size parameters.
     */
    @HttpGet("comment")
    Call2<ApiResponse<CommentList>> getComments(@QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    @HttpGet("quickLinks")
    Call2<ApiResponse<QuickLinks>> getQuickLinks(@QueryParam("trackingData") String trackingData);

    @HttpGet("comment/{id}/replies")
    Call2<ApiResponse<CommentList>> getReplies(@PathParam("id") int commentId, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    @HttpGet("book/{id}")
    Call2<ApiResponse<BookDetails>> getBook(@PathParam("id") int bookId, @QueryParam("trackingData") String trackingData, @QueryParam("refId") String refId);

    @HttpGet("book/{id}/comments")
    Call2<ApiResponse<CommentList>> getBookComments(@PathParam("id") int bookId, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    @HttpGet("user/{id}/comments")
    Call2<ApiResponse<CommentList>> getUserComments(@PathParam("id") int userId, @QueryParam("trackingData") String trackingData, @QueryParam("start") int start, @QueryParam("size") int size);

    /**
     * Unlike the comment lists, this listing pages by a string offset and takes its filters as one
     * string.
     */
    @HttpGet("everyThing")
    Call2<ApiResponse<EverythingResult>> getEverything(@QueryParam("trackingData") String trackingData, @QueryParam("filters") String filters, @QueryParam("order") int order, @QueryParam("offset") String offset, @QueryParam("isPlayable") boolean isPlayable, @QueryParam("bookCardView") int bookCardView);
}
