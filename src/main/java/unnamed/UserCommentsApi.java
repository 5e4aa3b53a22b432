package unnamed;

public interface UserCommentsApi {
    /**
     * Pages with start and size. trackingData is sent with each request.
     */
    @do2("user/{id}/comments")
    Object getUserComments(@j35("id") int userId, @ni5("trackingData") String trackingData, @ni5("start") int start, @ni5("size") int pageSize, Continuation2<? super ApiResponse<UserCommentList>> continuation);
}
