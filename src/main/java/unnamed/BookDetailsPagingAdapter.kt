package unnamed

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dolatkia.horizontallycardslibrary.CardViewPager
import com.google.android.material.card.MaterialCardView
import ir.zennetro.mybook.R
import kotlin.math.abs
import kotlin.math.min

/**
 * Adapter of the book-details card pager (CardViewPager): one card per page, each card a vertical
 * list with its own adapter (createAdapter, made once per position and kept, so a card keeps its
 * rows when it is bound again), and, while more pages can come, a last page that only shows
 * progress (hasLoadingPage / onLoadingPageShown). Listeners hear when the list of a card scrolls
 * past its top. Attached to a CardViewPager, the adapter registers its page-change callback
 * (CardPageChangeCallback: settled card raised, its details loaded, the swipe logged).
 */
abstract class BookDetailsPagingAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listeners = ArrayList<BookDetailsViewPagerListener>()

    /** The page last scrolled to (set by CardPageChangeCallback). */
    @JvmField
    var lastPosition: Int? = null

    private val pageAdapters = SparseArray<RecyclerView.Adapter<*>>()
    private var loadingPageShown = false
    private var pageCallback: CardPageChangeCallback? = null
    private var pager: ViewPager2? = null

    /** Number of cards (without the loading page). */
    abstract fun pageCount(): Int

    /** The list adapter of the card at position. */
    abstract fun createAdapter(position: Int): RecyclerView.Adapter<*>

    /** A last page with progress is shown while more cards can be loaded. */
    open fun hasLoadingPage(): Boolean = false

    /** The loading page came into view (once until onPagesAdded). */
    open fun onLoadingPageShown() {}

    /** The list of the card at position was scrolled to its end. */
    open fun onScrollEnd(position: Int) {}

    /** Duplicates, judged by equals, are ignored. */
    fun addListener(listener: BookDetailsViewPagerListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /** The list adapter of the card at position, made on first use. */
    fun pageAdapter(position: Int): RecyclerView.Adapter<*> {
        var adapter = pageAdapters.get(position)
        if (adapter == null) {
            adapter = createAdapter(position)
            pageAdapters.put(position, adapter)
        }
        return adapter
    }

    /** Back on the page (after a login, say): each card's details take the book as now stored. */
    fun refreshStoredBooks() {
        for (i in 0 until pageAdapters.size()) (pageAdapters.valueAt(i) as? BookDetailsAdapter)?.refreshStoredBook()
    }

    /** New cards arrived: the loading page asks for the next ones again when it is shown. */
    fun onPagesAdded() {
        loadingPageShown = false
    }

    override fun getItemCount(): Int = pageCount() + if (hasLoadingPage()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasLoadingPage() && position == itemCount - 1) TYPE_LOADING else TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOADING) {
            object : RecyclerView.ViewHolder(
                inflater.inflate(R.layout.book_details_loading_card, parent, false)
            ) {}
        } else {
            CardHolder(inflater.inflate(R.layout.book_details_card, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardHolder) {
            holder.bind(position, pageAdapter(position))
        } else if (!loadingPageShown) {
            loadingPageShown = true
            onLoadingPageShown()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The pager's RecyclerView is the only child of its ViewPager2, inside the CardViewPager.
        val viewPager = recyclerView.parent as? ViewPager2 ?: return
        val cardViewPager = viewPager.parent as? CardViewPager ?: return
        pageCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        val callback = CardPageChangeCallback(this, cardViewPager)
        viewPager.registerOnPageChangeCallback(callback)
        pageCallback = callback
        pager = viewPager
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        pageCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        pager = null
    }

    /**
     * A card: its list of rows in a card view. Scrolling the list past collapseDistance puts the
     * card in full mode (the listeners hear it) and squares its top corners, which are rounded
     * while the list is at its top.
     */
    class CardHolder(itemView: View, val adapter: BookDetailsPagingAdapter) :
        RecyclerView.ViewHolder(itemView) {
        val card: MaterialCardView = itemView.findViewById<MaterialCardView>(R.id.bookDetailsCard)!!
        @JvmField
        val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.bookDetailsList)!!
        val collapseDistance: Int = (50 * itemView.resources.displayMetrics.density).toInt()
        val cornerRadius: Float = 15 * itemView.resources.displayMetrics.density
        var pagePosition = RecyclerView.NO_POSITION
        var fullMode = false

        init {
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onListScrolled()
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        adapter.onScrollEnd(pagePosition)
                    }
                }
            })
        }

        fun bind(position: Int, pageAdapter: RecyclerView.Adapter<*>) {
            pagePosition = position
            card.setCardBackgroundColor(ThemeManager.getCurrentTheme().getCardBackgroundColor(itemView.context))
            // false keeps the current views rather than recycling them.
            recyclerView.swapAdapter(pageAdapter, false)
            onListScrolled()
        }

        /**
         * How far row 0 has scrolled above the list top; Int.MAX_VALUE when row 0 is not laid
         * out (well past collapseDistance).
         */
        fun scrollOffset(): Int {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return 0
            val first = layoutManager.findViewByPosition(0) ?: return Int.MAX_VALUE
            return abs(first.top)
        }

        fun onListScrolled() {
            val offset = scrollOffset()
            val progress = min(1f, offset / collapseDistance.toFloat())
            val radius = (1f - progress) * cornerRadius
            card.shapeAppearanceModel = card.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(radius)
                .setTopRightCornerSize(radius)
                .build()
            val full = offset >= collapseDistance
            if (full != fullMode) {
                fullMode = full
                for (listener in ArrayList(adapter.listeners)) {
                    listener.onFullModeChanged(full)
                }
            }
        }
    }

    companion object {
        const val TYPE_CARD = 0
        const val TYPE_LOADING = 1
    }
}
