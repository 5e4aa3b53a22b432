package unnamed

import ir.zennetro.mybook.databinding.FragmentTransactionsBinding
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel
import kotlin.jvm.internal.Lambda

/**
 * Each kind expects a different target type. A kind paired with the wrong target throws
 * ClassCastException. Kinds with no case of their own fall to the last branch of invoke.
 */
class MultiCaseFunction(
    private val target: Any,
    private val kind: Int
) : Lambda<Any?>(0), ValueProvider {

    // getFragmentContext() cut (kinds 10, 11): nothing creates kind 10; kind 11's only creator is the left-out CommentTextDetailsFragment.java
    // twin, and the built CommentRatingFragment.kt/CommentTextDetailsFragment.kt have no binding/detailsBinding and build their own contexts.

    // invokeUnit() cut (kinds 2, 5, 9, 17, 21): CoroutineLiveData.blockRunner and PagingDataDiffer._onPagesUpdatedFlow are internal to the served androidx; SliderBannerHolder and AudioRowView are left out; LoadStateRetry is in no file of the tree.

    // invokePagingSource() cut (kinds 23, 24): ChapterSpanBuilder is left out; CommentsRepository, ReviewRepository are in no file of the tree.

    override fun invoke(): Any? {
        when (kind) {
            // 0 cut: androidx.activity's ActivityResultCallerLauncher and its resultContract lambda are internal.

            // 1 cut: SingleProcessDataStore (datastore internal) is in no file of the tree.

            // 2, 5, 9, 17, 21 cut with invokeUnit above.

            // 3 cut: androidx.lifecycle's SavedStateHandleSupport is internal.

            // 4 cut: NavController._navigatorProvider / inflater are private in the served navigation.

            // 6 cut: SharedSQLiteStatement.createNewStatement is private in the served room.

            // 7 cut: FrameworkSQLiteOpenHelper (sqlite-framework) is internal; DatabaseReference is in no file of the tree.

            // 8 cut: androidx.window's Version is internal.

            // 10, 11 cut with getFragmentContext above.

            // 12 cut: SubmittedCommentsFragment is in no file of the tree (MySubmittedCommentsAdapter, DispatchLambda are left out).

            // 13 cut: SubmittedCommentsFragment is in no file of the tree (CommentItemHolder is left out).

            14 -> {
                val model = target as InvitationHistoryViewModel
                val api = model.apiProvider
                // pagingSource (the screen's count listener, set by InvitationHistoryFragment.onCreate)
                // must be set before a paging source is created, or this throws.
                val listener = model.pagingSource ?: throw UninitializedPropertyAccessException("pagingSource")
                return InvitationHistoryPagingSource(api, listener)
            }

            // 15 cut: DispatchFunction, CallbackHolder are in no file of the tree (SharedTextDialogFragment is left out).

            16 -> {
                return FragmentTransactionsBinding.inflate((target as TransactionFragment).layoutInflater)
            }

            // 18 cut: nothing creates kind 18, and BaseActivity has no getBaseState.

            // 19 cut: PlayerServiceHandle is in no file of the tree.

            // 20 cut: PlayerChildFragment is in no file of the tree.

            // 22 cut: nothing creates kind 22, and BaseFragment2 has no createInstance.

            // 23, 24 cut with invokePagingSource above.

            25 -> {
                // Kind 25 returns the target unchanged.
                return target
            }

            // else (TlsSessionInfo's certificates mapped to X509Certificate) cut: TlsSessionInfo is in no file of the tree.
            else -> {
                throw IllegalArgumentException("no case for kind $kind")
            }
        }
    }
}
