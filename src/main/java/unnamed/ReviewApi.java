/*
 * Declares the review endpoints under /v2/reviews as annotated calls, each returning an ApiCall
 * that wraps an ApiResponse. Six of the eight calls act on one review named by the {reviewId} path
 * segment; five of those send a String body, while replying sends a ReviewRequest, as does adding
 * a review.
 */
package unnamed;

public interface ReviewApi {
    //Delete a review by id of review
    @Post("/v2/reviews/{reviewId}/delete")
    ApiCall<ApiResponse<BaseSyncResponse>> deleteReview(@Body2 String jsonBody, @j35("reviewId") int reviewId);

    //Get Reviews of Book
    @Get("/v2/reviews")
    ApiCall<ApiResponse<ReviewResponse>> getReviews(@ni5("bookId") int bookId);

    //Reply to Review
    @Post("/v2/reviews/{reviewId}/reply")
    ApiCall<ApiResponse<ReviewResponse>> replyToReview(@j35("reviewId") int reviewId, @Body2 ReviewRequest body);

    //Like Review
    @Post("/v2/reviews/{reviewId}/like")
    ApiCall<ApiResponse<BaseSyncResponse>> likeReview(@Body2 String jsonBody, @j35("reviewId") int reviewId);

    //Dislike Review
    @Post("/v2/reviews/{reviewId}/dislike")
    ApiCall<ApiResponse<BaseSyncResponse>> dislikeReview(@Body2 String jsonBody, @j35("reviewId") int reviewId);

    //Add Review to Book
    @Post("/v2/reviews")
    ApiCall<ApiResponse<BaseSyncResponse>> addReview(@Body2 ReviewRequest body);

    //Report Review
    @Post("/v2/reviews/{reviewId}/report")
    ApiCall<ApiResponse<BaseSyncResponse>> reportReview(@Body2 String jsonBody, @j35("reviewId") int reviewId);

    /**
     * Posts to the clearlike route with the same arguments as likeReview and is answered with a
     * BaseSyncResponse.
     */
    @Post("/v2/reviews/{reviewId}/clearlike")
    ApiCall<ApiResponse<BaseSyncResponse>> removeLike(@Body2 String jsonBody, @j35("reviewId") int reviewId);
}
