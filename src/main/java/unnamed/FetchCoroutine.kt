/*
 * Casts the receiver's state to ReviewApi and awaits createReview for the request.
 */
package unnamed

suspend fun fetchCoroutine(receiver: ChapterSpanBuilder, request: ReviewRequest) =
    (receiver.state as ReviewApi).createReview(request)
