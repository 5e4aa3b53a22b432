package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.zennetro.mybook.taghchecore.data.netobject.CommentWrapper

import java.io.IOException

import retrofit2.HttpException

/**
 * Loads the user's comments in pages of 20, keyed by offset.
 */
class CommentsPagingSource(
    private val commentsService: UserCommentsApi,
    private val commonServiceProxy: CommonServiceProxy,
    eventFlowBus: EventFlowBus
) : PagingSource<Int, CommentWrapper>() {

    private var loadedComments: ArrayList<CommentWrapper>? = null
    private val disposables: DisposableBag = DisposableBag()

    init {
        // The subscription is held in disposables until this source is invalidated.
        // A comment change (EmptyCallbackAdapter on the bus) invalidates this source (AudioRowObserver kind 3).
        val disposable = eventFlowBus.builderFor(EmptyCallbackAdapter::class.java)
            .build(AudioRowObserver(this, 3))
        disposables.add(disposable)
        registerInvalidatedCallback { disposables.dispose() }
    }

    override fun getRefreshKey(state: PagingState<Int, CommentWrapper>): Int? {
        // A refresh always restarts from offset 0, whatever the anchor position.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentWrapper> {
        return try {
            val offset = params.key ?: 0
            var commentsList: ArrayList<CommentWrapper>? = null

            val accountId = commonServiceProxy.getAccount().id
            val trackingData = commonServiceProxy.getTrackingData()
            val response =
                commentsService.getUserComments(accountId, trackingData, offset, 20)
            // A failed response, or a body with a nonzero status, gives an empty page rather than
            // an error.
            if (response.isSuccess()) {
                val comment = response.data
                if (comment != null && comment.status == 0) {
                    if (!comment.commentsList.isNullOrEmpty()) {
                        commentsList = comment.commentsList as ArrayList<CommentWrapper>
                    } else if (offset > 0) {
                        commentsList = arrayListOf()
                    } else {
                        // Placeholder entry marking an empty result
                        val commentWrapper = CommentWrapper()
                        // bookId -1 marks the empty-result placeholder. That page holds one item,
                        // so nextKey is null.
                        commentWrapper.bookId = -1
                        commentsList = arrayListOf(commentWrapper)
                    }

                } else {
                    commentsList = arrayListOf()
                }
            } else
                commentsList = arrayListOf()

            loadedComments = commentsList

            LoadResult.Page(
                data = loadedComments!!,
                prevKey = if (offset == 0) null else offset - 20,
                nextKey = if (loadedComments!!.size >= 20)
                    offset + 20 else null
            )
        }
        catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
