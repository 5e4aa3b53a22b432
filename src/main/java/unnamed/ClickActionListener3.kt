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
            0 -> {
                val sn = b as PrimaryItemClickListener
                val holder = c as PrimaryItemViewHolder
                val itemView = holder.itemView
                sn.onItemClick(holder.adapterPosition, itemView)
            }
            3 -> {
                val xk = b as BookItemHolder
                val wrapper = c as BookWrapper
                (xk.adapter as BookItemAdapter).mainActivity.openBookDetails(xk.coverView, wrapper)
            }
            8 -> {
                val m = b as BookListFragment
                val bo = c as BookItem
                (m.hostActivity as MainActivity).openBookDetails(null, bo.book)
            }
            9 -> {
                val bt1 = b as BookListFragment
                val wn = c as SortOptions
                val list = ArrayList<MenuOption>()
                // Each option gets a kind-10 listener bound to this fragment and its order, so
                // choosing one re-enters onClick as kind 10. The option matching selectedOrderId
                // is marked as selected.
                for (i in 0 until wn.items.size) {
                    val it = wn.items[i] as SortOrder
                    list.add(MenuOption(it.title, it.id == bt1.selectedOrderId, ClickActionListener3(10, bt1, it)))
                }
                bt1.hostActivity.showOptionsSheet(list)
            }
            10 -> {
                val bt1 = b as BookListFragment
                val it = c as SortOrder
                // The new order is stored in the fragment and in listRequest before reloadData
                // runs, so the reload uses it. Logging is skipped when bookListLogger is null.
                bt1.selectedOrderId = it.id
                bt1.orderTitleView.setText(it.title)
                val title = it.title
                val p = BookAnalytics.bookListLogger
                if (p != null) {
                    val bundle = Bundle()
                    bundle.putString("selected", title)
                    p.logEvent(bundle, "booklist_change_order")
                }
                bt1.listRequest.orderId = it.id
                bt1.reloadData()
            }
            16 -> {
                val dl = b as BookPreviewDialog
                val view1 = c as BookCoverImageView
                CommonUtils.trackClick("details")
                val activity = dl.mainActivity
                if (activity != null) {
                    activity.openBookDetails(view1, dl.book)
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
            // caller builds; kinds 0, 3, 8, 9/10, 16 and 28 are the ones built.
            else -> throw IllegalStateException("ClickActionListener3 kind $kind")
        }
    }
}
