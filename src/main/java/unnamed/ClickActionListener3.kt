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
            3 -> {
                val xk = b as BookCoverHolder
                val wrapper = c as BookWrapper
                BookCoverClickListener.findMainActivity(xk.cover.context)?.startBookDetailsFragment(wrapper, xk.cover)
            }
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
            28 -> {
                val be = b as InvitationHistoryFragment
                val zs = c as ActivationItem
                // The progress indicator is shown before the request; the pagingConfigData observer
                // (ObserverAdapter) hides it when the id, or -1 on failure, is posted.
                be.mActivity.startProgress()
                val model: InvitationHistoryViewModel = be.viewModel()
                val q = zs.invitation
                val body = JsonObject()
                body.addProperty("id", q.id)
                (model.apiProvider as ApiProviderImpl).invitationService.get().activatePrize(body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ answer ->
                        val status = if (answer.has("status")) answer.get("status").asInt else 0
                        val message = answer.get("message")?.takeUnless { it.isJsonNull }?.asString
                        model.pagingConfigData.value = if (status == 0) q.id else -1
                        if (message != null) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
                    }, { error ->
                        model.pagingConfigData.value = -1
                        Toast.makeText(view.context, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
                    })
            }
            // The other kinds belonged to screens that are left out (older twins) or that no
            // caller builds (8-10: the left-out older unnamed.BookListFragment); kinds 3, 16 and 28 are
            // the ones built (0 served store's TextListAdapter, which nothing uses).
            else -> throw IllegalStateException("ClickActionListener3 kind $kind")
        }
    }
}
