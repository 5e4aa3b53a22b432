/*
 * Drives a card that holds a vertical list: near the list's top the card is shrunk with rounded
 * top corners, and past collapseDistance it fills its parent with square corners. The init block
 * sizes and scales the card once from display metrics. onScrollChanged then sets scale and corner
 * radius from the scroll offset, flips the expanded state and forwards offsets to every
 * ExpandableCardHolder. setExpanded notifies those holders and, on expansion, logs analytics for
 * the book at pagePosition. updateCoverVisibility slides a cover in or out against a threshold
 * measured lazily from the list's top cell.
 */
package unnamed

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import ir.zennetro.mybook.core.MainActivity
import ir.privazo.dataprovider.data.BookWrapper
import java.util.ArrayList
import kotlin.math.abs

class ScrollController(
    parent: ViewGroup,
    cartViewPagerAdapter: CarouselAdapter,
    expandedRunnable: ArrayList<ExpandableCardHolder>
) : RecyclerView.ViewHolder(parent) {
    val parent: ViewGroup = parent
    val cartViewPagerAdapter: CarouselAdapter = cartViewPagerAdapter
    val expandedRunnable: ArrayList<ExpandableCardHolder> = expandedRunnable
    /**
     * Vertical layout manager created in init and installed on recyclerView.
     */
    val layoutManager: LinearLayoutManager
    /**
     * Screen width minus 30dp, divided by screen width; e.g. 1080px wide with 30dp = 90px gives
     * 990 / 1080 ≈ 0.917.
     */
    val collapsedScale: Float
    /**
     * Screen height divided by collapsedScale, so the card still spans the full screen height when
     * scaled down; e.g. 1920px / 0.917 ≈ 2094px.
     */
    val cardHeight: Float
    /**
     * Scroll offset (50dp) over which the card grows from collapsedScale to 1; larger offsets
     * count as expanded.
     */
    val collapseDistance: Int
    val cardView: MaterialCardView
    val recyclerView: RecyclerView
    var lastUpdateTime: Long = 0
    /**
     * While null, updateCoverVisibility only measures its threshold and returns false.
     */
    var coverVisibility: CoverVisibility? = null
    /**
     * -1 means not yet measured; updateCoverVisibility computes it on first use and keeps it
     * afterwards.
     */
    var coverThreshold = -1
    /**
     * Adapter position of this page's book; -1 suppresses the analytics in setExpanded.
     */
    var pagePosition = 0
    /**
     * Last state passed to setExpanded, so onScrollChanged notifies the holders only when the
     * state flips.
     */
    var expanded = false
    val smoothScroller: TopSmoothScroller

    init {
        cardView = itemView.findViewById<View>(2131362337) as MaterialCardView
        recyclerView = itemView.findViewById(2131363765)
        val metrics = DisplayUtils.getDisplayMetrics(itemView.context)!!
        val widthPixels = metrics.widthPixels
        val f = (widthPixels - DisplayUtils.dpToPx(30, itemView.context)).toFloat()
        collapsedScale = f / DisplayUtils.getDisplayMetrics(itemView.context)!!.widthPixels
        collapseDistance = DisplayUtils.dpToPx(50, itemView.context)
        cardHeight = DisplayUtils.getDisplayMetrics(itemView.context)!!.heightPixels / collapsedScale
        (cardView.layoutParams as FrameLayout.LayoutParams).height = cardHeight.toInt()
        // Scaling by s about pivot p moves the top edge to p·(1−s), so this pivot keeps the
        // collapsed card's top exactly 15dp down.
        cardView.pivotY = DisplayUtils.dpToPx(15, itemView.context) / (1 - collapsedScale)
        // Centered pivot splits the 30dp width reduction into 15dp on each side.
        cardView.pivotX = DisplayUtils.getDisplayMetrics(itemView.context)!!.widthPixels / 2.0f
        cardView.scaleX = collapsedScale
        cardView.scaleY = collapsedScale
        layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        cardView.setCardBackgroundColor(ThemeManager.getInstance().getCardBackgroundColor(cardView.context))
        recyclerView.addOnScrollListener(CardScrollListener(this))
        // 15dp matches what onScrollChanged computes at offset 0, where (1 − 0) × 15dp is used.
        setTopCornerRadius(ViewUtils.dipToPixels(15.0f, itemView.context).toFloat())
        smoothScroller = TopSmoothScroller(itemView.context)
    }

    /**
     * Returns how far item 0's top lies above the list top, 0 when no LinearLayoutManager is set,
     * and Int.MAX_VALUE once item 0 is no longer laid out, so a far-scrolled list reads as past
     * any threshold.
     */
    fun getScrollOffset(): Int {
        val layoutManager: LinearLayoutManager =
            this.recyclerView.getLayoutManager() as LinearLayoutManager? ?: return 0
        val findViewByPosition = layoutManager.findViewByPosition(0)
        return findViewByPosition?.top?.let { abs(it) } ?: Int.MAX_VALUE
    }

    /**
     * Notifies every holder of the new state. On expansion, analytics run only while handling the
     * holder at index 0 and only when pagePosition is not -1, logging a book-open event and a
     * view-item event.
     */
    fun setExpanded(z: Boolean) {
        for (expandableCardHolder in this.expandedRunnable) {
            expandableCardHolder.onExpandedChanged(z)
            if (z) {
                val position: Int = this.pagePosition
                val indexOf: Int = this.expandedRunnable.indexOf(expandableCardHolder)
                val bookListAdapter2: BookListAdapter2 = this.cartViewPagerAdapter as BookListAdapter2
                if (position != -1 && indexOf == 0) {
                    // Adapter positions count a header row when present, so one is subtracted
                    // before indexing books; e.g. position 3 with a header reads books[2].
                    val size: Int = position - (if (bookListAdapter2.hasHeader()) 1 else 0)
                    val bookWrapper: BookWrapper = bookListAdapter2.books[size] as BookWrapper
                    val title: String? = bookWrapper.title
                    val str: String
                    if (bookWrapper.isAudioBook) {
                        str = "Audio"
                    } else {
                        str = "Text"
                    }
                    val bookId: Int = bookWrapper.id
                    val mainActivity: MainActivity = bookListAdapter2.activity
                    val status: Int = mainActivity.accountManager.getStatus()
                    val tracker: AnalyticsTracker2? = EventAnalytics.tracker
                    if (tracker != null) {
                        val bundle: Bundle = AnalyticsBundles.bookBundle(bookId, status, str)
                        bundle.putString("title", title)
                        tracker.logEvent(bundle, "bd_open")
                    }
                    // Category titles, or an empty list when the book has none; null titles stay
                    // in the list as null entries.
                    val categories: java.util.ArrayList<String?> = if (bookWrapper.categories != null) {
                        java.util.ArrayList(
                            bookWrapper.categories.map { category -> category?.title }
                        )
                    } else {
                        java.util.ArrayList()
                    }
                    val list: java.util.ArrayList<String?> = java.util.ArrayList<String?>()
                    list.addAll(categories)
                    val itemId: String
                    // Audio takes precedence over a physical edition; otherwise the item is plain
                    // text.
                    if (bookWrapper.isAudioBook) {
                        itemId = "Audio"
                    } else if (bookWrapper.hasPhysicalEdition) {
                        itemId = "Text physical"
                    } else {
                        itemId = "Text"
                    }
                    val id: String = bookWrapper.id.toString()
                    val bookTitle: String? = bookWrapper.title
                    val publisher: String? = bookWrapper.publisher
                    val basePrice: Double = bookWrapper.price.toDouble()
                    val price: Double = bookWrapper.price.toDouble()
                    // The current user's id is passed along with the view-item event.
                    val str3: String = mainActivity.accountManager.getCurrentUser().id.toString()
                    val firebaseTracker: FirebaseAnalyticsTracker? = AppGlobals.firebaseTracker
                    if (firebaseTracker != null) {
                        firebaseTracker.logEvent(
                            firebaseTracker.buildItemBundle(
                                list,
                                id,
                                bookTitle,
                                publisher,
                                itemId,
                                basePrice,
                                price
                            ), "view_item", str3
                        )
                    }
                }
            }
        }
    }

    // Scales the card between its collapsed size and full screen while the list scrolls.
    fun onScrollChanged(offset: Int) {
        val layoutParams: FrameLayout.LayoutParams = this.cardView.getLayoutParams() as FrameLayout.LayoutParams
        val g0: Int = collapseDistance
        // A zero collapseDistance skips this branch, so the card is always full size; otherwise
        // offsets from 0 to collapseDistance keep it in the collapsing state.
        if (g0 != 0 && offset <= g0) {
            if (this.expanded) {
                setExpanded(false)
                this.expanded = false
            }
            // Restores the fixed height, because the expanded branch sets MATCH_PARENT.
            layoutParams.height = this.cardHeight.toInt()
            val f0: Float = offset.toFloat() / g0
            val e: Float = collapsedScale
            // Linear from collapsedScale at offset 0 to 1 at collapseDistance; e.g. offset 25 of
            // 50 with 0.917 gives 0.5 × 0.083 + 0.917 ≈ 0.958.
            val scale: Float = (1.0f - e) * f0 + e
            cardView.setScaleX(scale)
            cardView.setScaleY(scale)
            val iterator: Iterator<ExpandableCardHolder> = expandedRunnable.iterator()
            while (iterator.hasNext()) {
                iterator.next().onCollapseOffset(offset)
            }
            val context = itemView.context
            cartViewPagerAdapter as BookListAdapter2
            // The top radius shrinks from 15dp at offset 0 to 0 at collapseDistance, in step with
            // the scale.
            setTopCornerRadius((1 - f0) * ViewUtils.dipToPixels(15.0f, context))
        } else {
            if (!expanded) {
                setExpanded(true)
                expanded = true
            }
            // -1 is MATCH_PARENT, so the expanded card fills its parent instead of using
            // cardHeight.
            layoutParams.height = -1
            cardView.setScaleX(1.0f)
            cardView.setScaleY(1.0f)
            // Once expanded, all four corners are squared off.
            val builder: ShapeAppearanceModel.Builder =
                cardView.getShapeAppearanceModel().toBuilder()
            builder.setTopLeftCorner(ViewUtils.createCornerTreatment(0))
            builder.setTopLeftCornerSize(0.0f)
            builder.setTopRightCorner(ViewUtils.createCornerTreatment(0))
            builder.setTopRightCornerSize(0.0f)
            builder.setBottomLeftCorner(ViewUtils.createCornerTreatment(0))
            builder.setBottomLeftCornerSize(0.0f)
            builder.setBottomRightCorner(ViewUtils.createCornerTreatment(0))
            builder.setBottomRightCornerSize(0.0f)
            val shapeAppearanceModel: ShapeAppearanceModel = builder.build()
            cardView.setShapeAppearanceModel(shapeAppearanceModel)
        }
        // Reassigning the params applies the height set in either branch.
        cardView.setLayoutParams(layoutParams)
    }

    /**
     * Rounds only the top two corners to f pixels and squares the bottom two, building on the
     * card's current shape model.
     */
    fun setTopCornerRadius(f: Float) {
        val builder: ShapeAppearanceModel.Builder =
            cardView.getShapeAppearanceModel().toBuilder()
        builder.setTopLeftCorner(ViewUtils.createCornerTreatment(0))
        builder.setTopLeftCornerSize(f)
        builder.setTopRightCorner(ViewUtils.createCornerTreatment(0))
        builder.setTopRightCornerSize(f)
        builder.setBottomLeftCorner(ViewUtils.createCornerTreatment(0))
        builder.setBottomLeftCornerSize(0.0f)
        builder.setBottomRightCorner(ViewUtils.createCornerTreatment(0))
        builder.setBottomRightCornerSize(0.0f)
        val shapeAppearanceModel: ShapeAppearanceModel = builder.build()
        cardView.setShapeAppearanceModel(shapeAppearanceModel)
    }

    // Slides the cover out once the list scrolls past the main button of the top cell, and back in otherwise.
    fun updateCoverVisibility(i: Int): Boolean {
        var z = false
        // Measured once; later calls reuse the cached value.
        if (this.coverThreshold == -1) {
            val bookListAdapter2: BookListAdapter2 = this.cartViewPagerAdapter as BookListAdapter2
            val holder: RecyclerView.ViewHolder? = this.recyclerView.findViewHolderForAdapterPosition(0)
            val threshold: Int
            // The threshold is the on-screen y of the top cell's main button, which depends on the
            // cell type; if position 0 is not bound or is another type, 20dp is used instead.
            if (holder != null && holder is BookDetailsTopCellViewHolder) {
                threshold = ViewUtils.getViewPosition(holder.binding.bookDetailsBuyOriginTextBtn).y
            } else if (holder != null && holder is AudioBookDetailsTopViewHolder) {
                threshold = ViewUtils.getViewPosition(holder.binding.bookDetailsAudioMainButton).y
            } else {
                threshold = ViewUtils.dipToPixels(20f, bookListAdapter2.activity)
            }
            // Cached even when the 20dp fallback was used, so the button is never measured later.
            this.coverThreshold = threshold
        }

        val visibility: CoverVisibility? = this.coverVisibility
        if (visibility != null) {
            // Offsets at or below the threshold hide the cover by moving it up by its root height;
            // larger offsets bring it back.
            if (i <= this.coverThreshold) {
                // Skips the work when the cover is already fully hidden.
                if ((visibility.binding as CoverBinding).container.translationY !=
                    -(visibility.binding as CoverBinding).root.height.toFloat()
                ) {
                    // A running hide animation is left alone so repeated scroll calls do not
                    // restart it, and a running show animation is cancelled so the two never run
                    // together.
                    val hideAnimator: ObjectAnimator? = visibility.hideAnimator as ObjectAnimator?
                    if (hideAnimator == null || !hideAnimator.isRunning) {
                        (visibility.showAnimator as ObjectAnimator?)?.cancel()
                        val binding = visibility.binding as CoverBinding
                        val animator: ObjectAnimator? = ObjectAnimator.ofFloat(
                            binding.container,
                            "translationY",
                            -binding.root.height.toFloat()
                        )
                        visibility.hideAnimator = animator
                        animator?.setStartDelay(0L)
                        (visibility.hideAnimator as ObjectAnimator?)?.setDuration(300L)
                        (visibility.hideAnimator as ObjectAnimator?)?.start()
                    }
                }
            } else {
                (visibility.binding as CoverBinding).container.visibility = View.VISIBLE
                // The container is made visible before it animates back to translation 0.
                if ((visibility.binding as CoverBinding).container.translationY != 0.0f) {
                    val showAnimator: ObjectAnimator? = visibility.showAnimator as ObjectAnimator?
                    if (showAnimator == null || !showAnimator.isRunning) {
                        (visibility.hideAnimator as ObjectAnimator?)?.cancel()
                        val animator: ObjectAnimator? = ObjectAnimator.ofFloat(
                            (visibility.binding as CoverBinding).container,
                            "translationY",
                            0.0f
                        )
                        visibility.showAnimator = animator
                        animator?.setStartDelay(0L)
                        (visibility.showAnimator as ObjectAnimator?)?.setDuration(300L)
                        (visibility.showAnimator as ObjectAnimator?)?.start()
                    }
                }
                // True only when a cover exists and the offset is above the threshold, that is,
                // when the show branch ran.
                z = true
            }
        }
        return z
    }
}
