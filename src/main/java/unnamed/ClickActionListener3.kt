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
                val zs = c as InvitationEntry
                // The progress indicator is shown before the scheduler check. A null tc4.c
                // therefore throws with the indicator still visible.
                be.hostActivity.showProgress()
                val model: InvitationHistoryViewModel = be.requireViewModel()
                val le = zs as PrizeInvitationEntry
                val q = le.prize
                val o = (model.services.invitationServiceProvider as i21).get()
                val fp = (o as InvitationService).claimPrize(ClaimPrizeRequest(q.id))
                val c2 = tc4.c
                if (c2 == null) {
                    throw NullPointerException("scheduler is null")
                }
                val mp = mp4(fp, c2, 1)
                val ac = ba.a()
                val fp1 = mp4(mp, ac, 0)
                val ha = BoundAction(7, model, q)
                val v = ConsumerWrapper(4, ha)
                val rp = ModelAction(model, 17)
                val v1 = ConsumerWrapper(5, rp)
                fp1.a(kk0(v, v1))
            }
            // The other kinds belonged to screens that are left out (older twins) or that no
            // caller builds (8-10: the left-out older unnamed.BookListFragment); kinds 3, 16 and 28 are
            // the ones built (0 served store's TextListAdapter, which nothing uses).
            else -> throw IllegalStateException("ClickActionListener3 kind $kind")
        }
    }
}
