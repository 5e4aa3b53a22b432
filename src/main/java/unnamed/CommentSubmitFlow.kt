/*
 * Emits a progress-on state, then submits a review on the IO dispatcher. The review is built from
 * the request fields and the current account id. It then emits progress-off, followed by an error
 * or success event that carries the result's data.
 */
package unnamed

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel
import ir.privazo.repository.datasource.review.ReviewRemoteDataSourceImpl
import ir.privazo.repository.repo.review.ReviewRepositoryImpl

class CommentSubmitFlow(
    private val `$this`: CommentTextDetailsFragmentViewModel,
    private val `$request`: Callback4
) {
    suspend fun invoke(
        `$this$flow`: EventCollector<Event2>
    ): Unit {
        `$this$flow`.emit(InProgressState(true))
        val reviewRequest = ReviewRequest(`$this`.accountRepository.currentAccountId(), `$request`.bookId, `$request`.comment, `$request`.rate, `$request`.recommendation, `$request`.rateDetails)
        // Casts to the concrete repository and data source types; any other implementation makes
        // this throw ClassCastException.
        val remoteDataSource = (`$this`.reviewRepository as ReviewRepositoryImpl).remoteDataSource as ReviewRemoteDataSourceImpl
        val result = CoroutineHelpers.switchContext({ remoteDataSource.submitReview(reviewRequest) }, AppDispatchers.io)
        // Progress-off is emitted before the outcome in both branches.
        when (result) {
            is ErrorState2 -> {
                `$this$flow`.emit(InProgressState(false))
                `$this$flow`.emit(ErrorState2(result.errorCode, result.errorMessage))
            }
            is OnSuccess -> {
                `$this$flow`.emit(InProgressState(false))
                `$this$flow`.emit(OnSuccess(result.data))
            }
        }
    }
}
