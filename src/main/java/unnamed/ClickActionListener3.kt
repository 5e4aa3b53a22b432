package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.databinding.FragmentCommentRatingBinding
import ir.zennetro.mybook.databinding.ItemCommentUnsubmittedBinding
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel
import ir.zennetro.presentation.BookCoverImageView
import ir.privazo.dataprovider.data.BookHighlight
import ir.privazo.dataprovider.data.BookWrapper
import java.util.ArrayList
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import ir.privazo.apiprovider.ApiProviderImpl

/**
 * Shared click listener; [kind] selects the action, [target] and [payload] are its arguments.
 */
class ClickActionListener3(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    /**
     * Each kind expects a fixed pair of target and payload types, and a mismatch throws
     * ClassCastException when clicked. Any kind not listed, including negative values, falls
     * through to the else branch.
     */
    override fun onClick(view: View) {
        val c = payload
        val b = target
        when (kind) {
            // 0: cut, only the left-out TextListAdapter (with its TextViewHolder) creates it; nothing built creates this kind
            // 1: cut, its classes (SecondaryItemClickListener, SecondaryItemViewHolder) exist nowhere and nothing creates this kind
            // 2: cut, its classes (HighlightsAdapter) exist nowhere and nothing creates this kind
            3 -> {
                val xk = b as BookCoverHolder
                val wrapper = c as BookWrapper
                BookCoverClickListener.findMainActivity(xk.cover.context)?.startBookDetailsFragment(wrapper, xk.cover)
            }
            // 4: cut, its classes (DestinationListBinder, DestinationCard) exist nowhere and nothing creates this kind
            // 5: cut, its classes (ShortcutBinder, DestinationItem) exist nowhere and nothing creates this kind
            // 6: cut, its classes (MenuShortcutBinder, DestinationItem) exist nowhere and nothing creates this kind
            // 7: cut, its classes (PositionClickListener, ClickableItemViewHolder) exist nowhere and nothing creates this kind
            // 8: cut, only the left-out older unnamed.BookListFragment creates it (its hostActivity/openBookDetails exist nowhere)
            // 9: cut, only the left-out older unnamed.BookListFragment creates it (SortOptions, SortOrder, MenuOption exist nowhere)
            // 10: cut, only kind 9 creates it (SortOrder, BookAnalytics exist nowhere)
            // 11: cut, MessageBar and CommentAnalytics exist nowhere, CommentRatingFragment's editCallback is private and it has no commentWrapper, and nothing creates this kind
            // 12: cut, its classes (RetryStateBinding, PagedListFragment, CoroutineTimer, PagedListRetryTask) exist nowhere and nothing creates this kind
            // 13: cut, its classes (RetryStateBinding, CommentsPagedFragment, CommentsPagingAdapter, CommentsRetryTask) exist nowhere and nothing creates this kind
            // 14: cut, its classes (UnsubmittedCommentViewHolder, CommentAnalytics) exist nowhere and nothing creates this kind
            // 15: cut, its classes (UnsubmittedCommentViewHolder, CommentAnalytics) exist nowhere and nothing creates this kind
            16 -> {
                val dl = b as BookOptionsDialog
                val view1 = c as BookCoverImageView
                CommonUtils.trackClick("details")
                val activity = dl.activity as MainActivity?
                if (activity != null) {
                    activity.startBookDetailsFragment(dl.book, view1)
                }
                // The dialog is dismissed even when there is no activity to open details in.
                dl.dismiss()
            }
            // 17: cut, its classes (UserAccount, ImagePreviewDialog, ImageUrls, ProfileSource) exist nowhere and nothing creates this kind
            // 18: cut, only the left-out ReviewListAdapter creates it (ProfileSource exists nowhere)
            // 19: cut, only the left-out OptionsAdapter creates it (its OptionViewHolder and FilteredBookListFragment exist nowhere)
            // 20: cut, only the left-out unnamed.SendCommentFragment creates it (the built fragments.SendCommentFragment does not); RatingResetAction, RatingBarReset, RatingRemovedCallback exist nowhere
            // 21: cut, only the left-out UpdateDownloadDialog creates it (SelectableOption, OptionItem exist nowhere)
            // 22: cut, its classes (OptionSelectionHandler, OptionEntry) exist nowhere and nothing creates this kind
            // 23: cut, its classes (BannerViewHolder, BannerItem, BookAnalytics) exist nowhere and nothing creates this kind
            // 24: cut, its classes (BookReviewsSection, BookReviewsFragment, BookAnalytics) exist nowhere and nothing creates this kind
            // 25: cut, its classes (AccountHeaderBinder, UserAccount, ProfileSource) exist nowhere and nothing creates this kind
            // 26: cut, its classes (BookQuotesSection, BookAnalytics) exist nowhere and nothing creates this kind
            // 27: cut, its classes (PromoBannerViewHolder, BannerItem, BookAnalytics) exist nowhere and nothing creates this kind
            28 -> {
                val be = b as InvitationHistoryFragment
                val zs = c as ActivationItem // InvitationEntry/PrizeInvitationEntry exist nowhere: ActivationItem carries the prize
                // The progress indicator is shown before the scheduler check. A null scheduler
                // therefore throws with the indicator still visible.
                be.mActivity.startProgress()
                val model: InvitationHistoryViewModel = be.viewModel()
                val q = zs.invitation
                val o = (model.apiProvider as ApiProviderImpl).invitationService.get()
                val fp = (o as InvitationService).claimPrize(ActivePrizeRequest(q.id))
                val c2 = Schedulers.io()
                if (c2 == null) {
                    throw NullPointerException("scheduler is null")
                }
                val mp = fp.subscribeOn(c2)
                val ac = AndroidSchedulers.mainThread()
                val fp1 = mp.observeOn(ac)
                // BoundAction(7) exists nowhere and ModelAction(17) is MultiCallback(model, 17), whose case 17 is cut: the pagingConfigData observer (ObserverAdapter)
                // hides the progress when the id, or -1 on failure, is posted; the server's message is shown.
                val v = Consumer<JsonObject> { answer ->
                    val status = if (answer.has("status")) answer.get("status").asInt else 0
                    val message = answer.get("message")?.takeUnless { it.isJsonNull }?.asString
                    model.pagingConfigData.value = if (status == 0) q.id else -1
                    if (message != null) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
                }
                val v1 = Consumer<Throwable> { error ->
                    model.pagingConfigData.value = -1
                    Toast.makeText(view.context, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
                }
                fp1.subscribe(v, v1)
            }
            // else (kind 29 and the rest): cut, only the left-out older unnamed.InvitationLinkFragment creates kind 29 (DelayedStateTask exists nowhere)
            else -> throw IllegalStateException("ClickActionListener3 kind $kind")
        }
    }
}
