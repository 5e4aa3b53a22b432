/*
 * Runs a tag picker made of a searchable RecyclerView over allItems and the selected tags drawn as
 * chips in a horizontal scroller. applyFilter narrows allItems into filteredItems for the adapter.
 * toggleTag flips one tag in selectedTags, refreshes the list, rebuilds the chips and then reports
 * the new set. Each chip's close icon calls toggleTag, so removing a chip follows the same path.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import ir.privazo.library.filter.ScrollMode
import ir.privazo.library.filter.TokenBinding
import unnamed.AppUtils.Companion.styleChip

class TagChipGroup(
    val binding: TokenBinding,
    hintRes: Int,
    val onSelectionChanged: (Set<String>) -> Unit
) {

    @JvmField val context: Context = binding.root.context
    @JvmField val inflater: LayoutInflater = LayoutInflater.from(context)
    val adapter = StringListAdapter(this)

    var allItems: List<String> = emptyList()
    /**
     * Assigning allItems does not refilter; filteredItems stays stale until applyFilter runs.
     */
    var filteredItems: List<String> = allItems
    /**
     * The set is replaced on every toggle rather than changed in place, and chips are drawn in its
     * iteration order.
     */
    @JvmField var selectedTags: Set<String> = emptySet()

    var isExpanded: Boolean = false
    var isRecentlyChanged = false

    init {
        binding.input.hint = context.getString(hintRes)

        binding.chipList.apply {
            layoutManager = LinearLayoutManager(this@TagChipGroup.context)
            this.adapter = this@TagChipGroup.adapter
        }

        binding.input.addTextChangedListener(ClearIconWatcher(this, 3))
    }

    fun refreshChips(scrollMode: ScrollMode) {
        val scrollView = binding.scroll
        // The scroll position is read before the chips are removed so that PRESERVE can restore
        // it.
        val prevX = scrollView.scrollX
        val container = binding.chipContainer

        container.removeAllViews()
        binding.emptyHint.isVisible = selectedTags.isNotEmpty()

        // A right-to-left direction makes the chips fill the container starting from the right
        // edge.
        ViewCompat.setLayoutDirection(container, ViewCompat.LAYOUT_DIRECTION_RTL)

        for (tag in selectedTags) {
            val chip = (inflater.inflate(
                R.layout.chip_token,
                container,
                false
            ) as Chip).apply {
                text = tag
                typeface = TypefaceCache.loadTypeface(this@TagChipGroup.context, "Nazanintar")
                isCheckable = false
                // The tag is already selected, so this removes it and rebuilds every chip.
                setOnCloseIconClickListener { toggleTag(tag) }
                setOnClickListener(ChipClickListener2(this, 0))
            }
            styleChip(chip)
            container.addView(chip)
        }

        // Scrolling is skipped when the set is empty, and it is posted so that it runs after the
        // new chips are laid out.
        if (selectedTags.isNotEmpty()) {
            scrollView.post {
                when (scrollMode) {
                    ScrollMode.PRESERVE -> scrollView.scrollTo(prevX, 0)
                    ScrollMode.LAST -> scrollView.fullScroll(View.FOCUS_RIGHT)
                    ScrollMode.FIRST -> scrollView.fullScroll(View.FOCUS_LEFT) // the detail page's first-selection jump
                }
            }
        }
    }

    fun applyFilter(keepScroll: Boolean) {
        val rv = binding.chipList
        val layoutManager = rv.layoutManager
        // The list state is saved before the data changes; without a saved state, the list jumps
        // back to the top.
        val saved = if (keepScroll) layoutManager?.onSaveInstanceState() else null

        // A blank or all-space query shows every item; otherwise the match is a case-insensitive
        // substring, so "ab" matches "Tab".
        val q = binding.input.text?.toString().orEmpty().trim()
        filteredItems = if (q.isEmpty()) allItems
        else allItems.filter { it.contains(q, ignoreCase = true) }

        adapter.items = filteredItems
        adapter.notifyDataSetChanged()

        saved?.let { state ->
            rv.post {
                layoutManager?.onRestoreInstanceState(state)
            }
        } ?: rv.scrollToPosition(0)

        // With no matches, the hint is hidden and any running fling is stopped.
        if (filteredItems.isEmpty()) {
            binding.emptyHint2.visibility = View.INVISIBLE
            binding.chipList.apply {
                stopScroll()
                scrollToPosition(0)
            }
        } else {
            binding.emptyHint2.visibility = View.VISIBLE
        }
    }

    fun toggleTag(tag: String) {
        val added = tag !in selectedTags
        selectedTags = if (added) selectedTags + tag else selectedTags - tag
        adapter.notifyDataSetChanged()
        // Adding a tag scrolls to the newest chip at the end, while removing one keeps the current
        // position.
        refreshChips(if (added) ScrollMode.LAST else ScrollMode.PRESERVE)
        onSelectionChanged(selectedTags)
    }
}
