/*
 * Shows a vertical list of categories one level at a time and drills into a category that has
 * children. A click goes to onCategoryClick. A leaf is handed to the open-book delegate. A parent
 * slides the visible rows sideways through animateItems, and onItemAnimationEnd then records it in
 * parentCategories and makes it the adapter's root. The two cached translate animations live
 * across those calls and are cleared whenever the level changes.
 */
package ir.privazo.features.search.ui

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.Category
import unnamed.CategoryClickHandler
import unnamed.CategoryListAdapter
import unnamed.OpenBookDelegate
import unnamed.QuickLinkAnimationListener
import unnamed.QuickLinkClickListener
import unnamed.QuickLinkItem
import unnamed.StartAnimationDelegate
import unnamed.AdapterItem

class SearchQuickLinksView : RecyclerView {

    private var onItemClickListener: QuickLinkClickListener? = null
    private var openBookDelegate: OpenBookDelegate? = null
    private var startAnimationDelegate: StartAnimationDelegate? = null
    private var adapter: CategoryListAdapter? = null
    private var currentCategory: Category? = null
    private var selectedItemAnimation: TranslateAnimation? = null
    private var otherItemsAnimation: TranslateAnimation? = null

    companion object {
        @JvmStatic
        fun parentCategoryOf(view: SearchQuickLinksView): Category = view.getParentCategory()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAdapter()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupAdapter()
    }

    fun getOnItemClickListener(): QuickLinkClickListener? = onItemClickListener

    fun setOnItemClickListener(listener: QuickLinkClickListener?) {
        onItemClickListener = listener
    }

    fun setOpenBookDelegate(delegate: OpenBookDelegate?) {
        openBookDelegate = delegate
    }

    fun setStartAnimationDelegate(delegate: StartAnimationDelegate?) {
        startAnimationDelegate = delegate
    }

    fun setupAdapter() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = CategoryListAdapter(
            context,
            CategoryClickHandler(context) { category -> onCategoryClick(category) },
            CategoryListAdapter.DIFF_HELPER
        ).also {
            // The list starts empty and marked as the root level.
            it.items = ArrayList<Any>()
            it.isRootLevel = true
        }

        // Without an item animator, the adapter's list swaps are not animated alongside the
        // sideways slides.
        itemAnimator = null
        setAdapter(adapter)
    }

    fun animateItems(position: Int, item: QuickLinkItem, toStart: Boolean) {
        // Converts the adapter position into a child index. For example, position 7 with the first
        // visible row at 5 gives child 2. If the row is off screen, no child matches and every row
        // gets the other-rows animation.
        val selectedIndex = position - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The range reaches childCount itself; getChildAt returns null for that index, and the
        // continue skips it.
        for (index in 0..childCount) {
            val child = getChildAt(index) ?: continue
            if (index == selectedIndex) {
                // Both animations are created on first use and reused afterwards.
                if (selectedItemAnimation == null) {
                    // Leftward slides the row one view width after a 210 ms delay; rightward has
                    // no delay. The animation is cached, so toStart only counts on first creation
                    // until onItemAnimationEnd clears it.
                    val animation = if (toStart) {
                        TranslateAnimation(0f, -width.toFloat(), 0f, 0f).apply {
                            duration = 190
                            startOffset = 210
                            fillAfter = true
                        }
                    } else {
                        TranslateAnimation(0f, width.toFloat(), 0f, 0f).apply {
                            duration = 133
                            startOffset = 0
                            fillAfter = true
                        }
                    }
                    selectedItemAnimation = animation
                    // Only the selected row's listener carries the item, so the category travels
                    // with the end of its slide.
                    animation.setAnimationListener(QuickLinkAnimationListener(this, item))
                }
                child.startAnimation(selectedItemAnimation)
            } else {
                if (otherItemsAnimation == null) {
                    val animation = if (toStart) {
                        TranslateAnimation(0f, -width.toFloat(), 0f, 0f).apply {
                            fillAfter = true
                            duration = 400
                        }
                    } else {
                        TranslateAnimation(0f, width.toFloat(), 0f, 0f).apply {
                            fillAfter = true
                            duration = 133
                        }
                    }
                    otherItemsAnimation = animation
                    animation.setAnimationListener(QuickLinkAnimationListener(this, null))
                }
                child.visibility = View.VISIBLE
                child.startAnimation(otherItemsAnimation)
            }
        }
    }

    /**
     * A category row was clicked: one with sub-categories slides away to show them, a leaf opens
     * its destination. The click listener hears both.
     */
    fun onCategoryClick(category: Category) {
        // Stays -1 when there is no adapter or no AdapterItem holds this category.
        val position = adapter?.currentList?.indexOfFirst { (it as? AdapterItem)?.data == category } ?: -1
        onItemClickListener?.onQuickLinkClick(category)
        // A category whose children are null or empty counts as a leaf.
        if (category.children.isNullOrEmpty()) {
            openBookDelegate?.openCategory(category)
            return
        }
        startAnimationDelegate?.onAnimationStarted()
        // With no matching row or nothing laid out, the level switches at once without sliding.
        if (position >= 0 && childCount > 0) {
            animateItems(position, QuickLinkItem(category, 0), true)
        } else {
            onItemAnimationEnd(QuickLinkItem(category, 0))
        }
    }

    /** The selected row's slide ended: the list shows that category's level. */
    fun onItemAnimationEnd(item: QuickLinkItem) {
        // Items that do not hold a Category are ignored.
        val category = item.data as? Category ?: return
        // Keyed by id, so entering a category again replaces its entry.
        parentCategories.put(category.id, category)
        currentCategory = category
        // The next level slides with new animations.
        selectedItemAnimation = null
        otherItemsAnimation = null
        // Clearing drops the fillAfter offsets, so rows for the new level appear in place rather
        // than still slid away.
        for (index in 0 until childCount) getChildAt(index)?.clearAnimation()
        adapter?.setRootCategory(category)
    }

    private fun getParentCategory(): Category {
        // Looks up the current category by id, then returns the entry stored under its parent id.
        // Requires that a level has been entered; otherwise the non-null assertions throw.
        return parentCategories.get(parentCategories.get(currentCategory?.id!!)!!.parent)
    }

    /**
     * Holds every category entered through onItemAnimationEnd, keyed by id.
     */
    private var parentCategories: SparseArray<Category> = SparseArray()
}
