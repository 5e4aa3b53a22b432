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
            1 -> {
                val sn = b as SecondaryItemClickListener
                val holder = c as SecondaryItemViewHolder
                val itemView = holder.itemView
                sn.onItemClick(holder.adapterPosition, itemView)
            }
            2 -> {
                val ps1 = b as HighlightsAdapter
                val highlight = c as BookHighlight
                ps1.highlightListener.onHighlightClick(highlight)
            }
            3 -> {
                val xk = b as BookItemHolder
                val wrapper = c as BookWrapper
                (xk.adapter as BookItemAdapter).mainActivity.openBookDetails(xk.coverView, wrapper)
            }
            4 -> {
                val ch = b as DestinationListBinder
                val qu1 = c as DestinationCard
                val destination = qu1.destination
                ch.mainActivity.navigateTo(destination, null, false)
            }
            5 -> {
                val kr = b as ShortcutBinder
                val bm1 = c as DestinationItem
                val destination = bm1.destination
                val z = AppUtils.isNetworkConnected()
                val c2 = kr.mainActivity
                // Some destinations need a connection
                if (!z) {
                    val type = destination.type
                    // Offline, only destination types 3 and 15 are blocked. Every other
                    // destination still navigates without a network.
                    if (type == 3 || type == 15) {
                        c2.showNoConnection()
                        return
                    }
                }
                // Unlike kind 4, the clicked view is passed on to navigateTo.
                c2.navigateTo(destination, view, false)
            }
            6 -> {
                val jz = b as MenuShortcutBinder
                val bm1 = c as DestinationItem
                val destination = bm1.destination
                val z = AppUtils.isNetworkConnected()
                val a1 = jz.mainActivity
                // Same offline rule as kind 5, applied to the menu variant.
                if (!z) {
                    val type = destination.type
                    if (type == 3 || type == 15) {
                        a1.showNoConnection()
                        return
                    }
                }
                a1.navigateTo(destination, view, false)
            }
            7 -> {
                val ec = b as PositionClickListener
                val holder = c as ClickableItemViewHolder
                ec.onItemClicked(holder.absoluteAdapterPosition, view)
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
            11 -> {
                val binding = b as FragmentCommentRatingBinding
                val fragment = c as CommentRatingFragment
                // A rating of 0 or less does not advance and shows a message instead.
                if (binding.commentRatingRatebar.rating > 0.0f) {
                    val h = fragment.hostActivity
                    val activity = h as MainActivity
                    if (!AppUtils.isNetworkConnected()) {
                        activity.showNoConnection()
                    } else {
                        // editCallback is passed on only when set. Both paths throw if
                        // commentWrapper is null.
                        if (fragment.editCallback != null) {
                            val r = fragment.commentWrapper!!
                            val s1 = fragment.editCallback
                            val bundle = Bundle()
                            bundle.putSerializable("ArgsCommentWrapperBundle", r)
                            bundle.putSerializable("ArgsCommentEditCallbackBundle", s1)
                            val fragment1 = CommentTextDetailsFragment()
                            fragment1.arguments = bundle
                            activity.addFragment(fragment1)
                        } else {
                            val r = fragment.commentWrapper!!
                            val bundle = Bundle()
                            bundle.putSerializable("ArgsCommentWrapperBundle", r)
                            val fragment1 = CommentTextDetailsFragment()
                            fragment1.arguments = bundle
                            activity.addFragment(fragment1)
                        }
                        // The submitted-rates event is logged only when online, after the details
                        // fragment has been added.
                        val id = activity.userSession.getCurrentUser().id
                        val r = fragment.commentWrapper!!
                        val bookId = r.bookId
                        val j = CommentAnalytics.logger
                        if (j != null) {
                            val bundle = Bundle()
                            bundle.putInt("user_id", id)
                            bundle.putInt("book_id", bookId)
                            j.logEvent(bundle, "commentsFlow_submittedRates")
                        }
                    }
                } else {
                    val h = fragment.hostActivity
                    val string = fragment.getString(2131952761)
                    MessageBar.showText(h, string)
                    MessageBar.showPending()
                }
            }
            12 -> {
                val a1 = b as RetryStateBinding
                val ox = c as PagedListFragment
                a1.stateView.showLoading()
                ox.requireViewModel()
                // Loading is always shown, but retry is attempted only when online. The delayed
                // task is scheduled either way.
                if (AppUtils.isNetworkConnected()) {
                    ox.requireAdapter().retry()
                }
                CoroutineTimer.runAfter(300L, PagedListRetryTask(a1, null))
            }
            13 -> {
                val a1 = b as RetryStateBinding
                val og = c as CommentsPagedFragment
                a1.stateView.showLoading()
                og.requireViewModel()
                if (AppUtils.isNetworkConnected()) {
                    (og.adapterLazy.value as CommentsPagingAdapter).retry()
                }
                CoroutineTimer.runAfter(300L, CommentsRetryTask(a1, null))
            }
            14 -> {
                val ug = b as UnsubmittedCommentViewHolder
                val binding = c as ItemCommentUnsubmittedBinding
                // The rating is forwarded before logging. If comment is null, the handler throws
                // after the rating was already handled.
                ug.onRatingSelected(binding.myCommentsRatingBar.rating)
                val id = ug.activity.accountStore.getCurrentUser().id
                val e = ug.comment!!
                val bookId = e.bookId
                val j = CommentAnalytics.logger
                if (j != null) {
                    val bundle = Bundle()
                    bundle.putInt("user_id", id)
                    bundle.putInt("book_id", bookId)
                    j.logEvent(bundle, "myComments_click_writeComment")
                }
            }
            15 -> {
                val ug = b as UnsubmittedCommentViewHolder
                val context = c as Context
                val activity = UnsubmittedCommentViewHolder.findMainActivity(context)
                // The book opens only if a MainActivity is found from the context, but the open
                // event is logged regardless.
                if (activity != null) {
                    val e = ug.comment!!
                    activity.openBook(e.bookId, null, 0)
                }
                val id = ug.activity.accountStore.getCurrentUser().id
                val e = ug.comment!!
                CommentAnalytics.logBookOpened(id, e.bookId, "where_unsubmitted_comments")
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
            17 -> {
                val l = b as AccountFragment
                val p = c as UserAccount
                val bp1 = ImagePreviewDialog()
                bp1.owner = l
                val im = ViewUtils.getViewCoordinate(l.binding.accountProfileImage)
                val s1 = ImageUrls.extractImageId(p.profileImageUri)
                val s2 = AppUtils.resizeImageUrl(0, 800, p.profileImageUri)
                val bundle = Bundle()
                bundle.putBoolean("ROUND", true)
                bundle.putString("BOOK_ID", s1)
                bundle.putBoolean("checkCacheSignature", true)
                bundle.putString("BIG_IMAGE_URL", s2)
                bundle.putSerializable("COORDINATE", im)
                bp1.arguments = bundle
                bp1.show(l.hostActivity.supportFragmentManager, l.resources.getString(2131952733))
            }
            18 -> {
                val lt = b as CommentViewBinder
                val pg = c as CommentWrapper
                val accountId = pg.accountId
                // An accountId of -1 opens nothing.
                if (accountId != -1) {
                    val a1 = lt.context as MainActivity
                    val y = ProfileSource.DEFAULT
                    a1.openUserProfile(pg.profileImageUri, pg.nickname, pg.verifiedAccount, y, accountId)
                }
            }
            19 -> {
                val vt = b as FilterAdapter
                val holder = c as FilterViewHolder
                val adapterPosition = holder.adapterPosition
                // The position must lie in [0, items.size), and the click is ignored when there is
                // no listener. Selection is exclusive: all items are cleared, then the clicked one
                // is set. The whole range is notified so the previous selection redraws.
                if (vt.selectionListener != null && adapterPosition >= 0) {
                    val a1 = vt.items
                    if (adapterPosition < a1.size) {
                        for (i in a1.indices) {
                            a1[i].selected = false
                        }
                        val a2 = vt.items
                        a2[adapterPosition].selected = true
                        vt.notifyItemRangeChanged(0, a2.size)
                        val c2 = vt.selectionListener!!
                        // The filter id comes from the clicked view's tag, not from items at that
                        // position.
                        val id = (view.tag as FilterItem).id
                        val b3 = c2.target as FilteredBookListFragment
                        b3.selectedFilterId = id
                        b3.reloadData()
                    }
                }
            }
            20 -> {
                val ui = b as SendCommentFragment
                val ti = c as RatingResetAction
                val qi = ti as RatingBarReset
                val a1 = qi.kind
                val b1 = qi.fragment
                // Kind 0 resets only the small bar. Any other kind resets the big bar and reports
                // a rating of 0.
                when (a1) {
                    0 -> b1.binding.sendCommentRatingBarSmall.rating = 0.0f
                    else -> {
                        b1.binding.sendCommentRatingBarBig.rating = 0.0f
                        b1.onRatingChanged(0.0f)
                    }
                }
                // A server-side removal is requested only when editing an existing comment (id not
                // -1) with a nonzero rating. Otherwise the screen closes. When offline, a toast is
                // shown but the request is still sent.
                if (ui.isEditing && ui.rating != 0.0f && ui.comment.id != -1) {
                    if (!AppUtils.isNetworkConnected()) {
                        Toast.makeText(ui.context, ui.activity!!.resources.getString(2131952498), 0).show()
                    }
                    (ui.activity as MainActivity).showProgress()
                    ui.repositories.comments.removeRating(ui.comment.id, RatingRemovedCallback(ui, 4))
                } else {
                    ui.isClosing = true
                    ui.hostActivity.onBackPressed()
                }
            }
            21 -> {
                val fh = b as OptionsDialog
                val t = c as SelectableOption
                // If the clicked value differs from currentValue, the settings are updated and the
                // selection is applied. If they are equal, the dialog is just dismissed.
                if (!CommonUtils.areEqual(fh.currentValue, (t as OptionItem).value)) {
                    fh.settings.update(fh.selection)
                    fh.applySelection()
                } else if (fh.dialog != null) {
                    fh.dialog!!.dismiss()
                }
            }
            22 -> (b as OptionSelectionHandler).onOptionSelected(c as OptionEntry)
            23 -> {
                val kh1 = b as BannerViewHolder
                val lr1 = c as BannerItem
                val eventName = lr1.eventName
                val i = kh1.mainActivity
                // A banner click is logged only when eventName is non-null, but navigation always
                // happens.
                if (eventName != null) {
                    BookAnalytics.logBannerClick(kh1.banner.id, i.userSession.getCurrentUser().id)
                }
                i.openDestination(lr1.destination)
            }
            24 -> {
                val ir = b as BookReviewsSection
                val wrapper = c as BookWrapper
                // The "Text" or "Audio" label goes into the analytics bundle.
                var s = "Text"
                if (wrapper.isAudioBook) {
                    s = "Audio"
                }
                val id = wrapper.id
                val id1 = ir.hostActivity.userAccounts.getCurrentUser().id
                val n = BookAnalytics.bookDetailsLogger
                if (n != null) {
                    n.logEvent(AnalyticsBundles.bookEvent(id, id1, s), "bd_click_review")
                }
                val vg = BookReviewsFragment()
                val bundle = Bundle()
                bundle.putSerializable("BOOK_WRAPPER_KEY", wrapper)
                vg.arguments = bundle
                ir.mainActivity.addFragment(vg)
            }
            25 -> {
                val ur1 = b as AccountHeaderBinder
                val p = c as UserAccount
                val b1 = ur1.mainActivity
                val y = ProfileSource.DEFAULT
                val id = p.id
                b1.openUserProfile(p.profileImageUri, p.nickname, p.isVerified, y, id)
            }
            26 -> {
                val ds1 = b as BookQuotesSection
                val wrapper = c as BookWrapper
                var s = "Text"
                if (wrapper.isAudioBook) {
                    s = "Audio"
                }
                val id = wrapper.id
                val b1 = ds1.activity
                val id1 = b1.accountStore.getCurrentUser().id
                val n = BookAnalytics.bookDetailsLogger
                if (n != null) {
                    n.logEvent(AnalyticsBundles.bookEvent(id, id1, s), "bd_click_quotes")
                }
                val activity = b1 as MainActivity
                val id2 = wrapper.id
                activity.openBookQuotes(0, 0, wrapper.title, id2)
            }
            27 -> {
                val c1 = b as PromoBannerViewHolder
                val lr1 = c as BannerItem
                val eventName = lr1.eventName
                val j = c1.mainActivity
                if (eventName != null) {
                    BookAnalytics.logBannerClick(c1.banner.id, j.userSession.getCurrentUser().id)
                }
                j.openDestination(lr1.destination)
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
            else -> {
                // This handles every kind not listed above. When online with content already
                // loaded, the view is rebuilt: old views are removed, content is inflated again,
                // the root is re-added and the theme is reapplied. Without content, it loads
                // instead. Offline, only the delayed task runs.
                val a1 = b as RetryStateBinding
                val he = c as RetryableContentFragment
                a1.stateView.showLoading()
                he.requireViewModel()
                if (AppUtils.isNetworkConnected()) {
                    if (he.requireViewModel().content.value != null) {
                        val s1 = he.container
                        s1?.removeAllViews()
                        he.inflateContent()
                        val s2 = he.container
                        if (s2 != null) {
                            s2.addView(he.binding.root)
                        }
                        val ze = ThemeManager.getCurrentTheme()
                        he.applyTheme(ze)
                    } else {
                        he.requireViewModel().load()
                    }
                }
                // The no-argument Handler binds to the calling thread's Looper, here the one
                // delivering the click.
                Handler().postDelayed(DelayedStateTask(a1, 23), 300L)
            }
        }
    }
}
