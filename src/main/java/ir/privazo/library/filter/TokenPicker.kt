package ir.privazo.library.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ir.zennetro.mybook.R
import unnamed.ThemeManager

/**
 * The category / publisher picker of a filter detail page: a searchable list of the library's
 * values (allItems) with a check box each, and a row of chips for the chosen ones. Every toggle
 * hands the whole selection to onSelectionChanged.
 */
class TokenPicker(
    val binding: FilterTokenBinding,
    hintRes: Int,
    val onSelectionChanged: (Set<String>) -> Unit,
) {
    val context: Context = binding.root.context
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val adapter = Adapter()

    var allItems: List<String> = emptyList()
        set(value) {
            field = value
            applyFilter(true)
        }
    var filteredItems: List<String> = emptyList()
    var selectedTags: Set<String> = emptySet()
    var isExpanded = false
    var isRecentlyChanged = false

    init {
        binding.input.hint = context.getString(hintRes)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.clearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                applyFilter(false)
            }
        })
        binding.clearIcon.setOnClickListener { binding.input.setText("") }
    }

    /** Rebuilds the chips of the chosen values, then scrolls the row as asked. */
    fun refreshChips(scrollMode: ScrollMode) {
        val scrollView = binding.scroll
        val prevX = scrollView.scrollX
        val container = binding.chipContainer
        container.removeAllViews()
        binding.label.visibility = if (selectedTags.isEmpty()) View.GONE else View.VISIBLE
        ViewCompat.setLayoutDirection(container, ViewCompat.LAYOUT_DIRECTION_RTL)
        for (tag in selectedTags) {
            val chip = inflater.inflate(R.layout.library_filter_token_chip, container, false) as Chip
            chip.text = tag
            chip.isCheckable = false
            chip.setOnCloseIconClickListener { toggleTag(tag) }
            chip.setOnClickListener { toggleTag(tag) }
            container.addView(chip)
        }
        if (selectedTags.isNotEmpty()) {
            scrollView.post {
                when (scrollMode) {
                    ScrollMode.PRESERVE -> scrollView.scrollTo(prevX, 0)
                    ScrollMode.FIRST -> scrollView.fullScroll(View.FOCUS_LEFT)
                    ScrollMode.LAST -> scrollView.fullScroll(View.FOCUS_RIGHT)
                }
            }
        }
    }

    /** Shows the values containing the typed text (all of them when blank). */
    fun applyFilter(keepScroll: Boolean) {
        val rv = binding.recycler
        val layoutManager = rv.layoutManager
        val saved = if (keepScroll) layoutManager?.onSaveInstanceState() else null
        val q = binding.input.text?.toString().orEmpty().trim()
        filteredItems = if (q.isEmpty()) allItems else allItems.filter { it.contains(q, ignoreCase = true) }
        adapter.notifyDataSetChanged()
        if (saved != null) {
            rv.post { layoutManager?.onRestoreInstanceState(saved) }
        } else {
            rv.scrollToPosition(0)
        }
        binding.emptyHint.visibility =
            if (filteredItems.isEmpty() && allItems.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun toggleTag(tag: String) {
        val added = tag !in selectedTags
        selectedTags = if (added) selectedTags + tag else selectedTags - tag
        isRecentlyChanged = true
        adapter.notifyDataSetChanged()
        refreshChips(if (added) ScrollMode.LAST else ScrollMode.PRESERVE)
        onSelectionChanged(selectedTags)
    }

    class Holder(val item: FilterTokenItemBinding) : RecyclerView.ViewHolder(item.root)

    inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int = filteredItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(FilterTokenItemBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val value = filteredItems[position]
            val b = holder.item
            val theme = ThemeManager.getCurrentTheme()
            val selected = value in selectedTags
            b.text.text = value
            b.text.setTextColor(
                if (selected) ContextCompat.getColor(context, R.color.colorAccent)
                else theme.getPrimaryTextColor(context)
            )
            b.checkBox.isChecked = selected
            b.divider.visibility = if (position < filteredItems.size - 1) View.VISIBLE else View.INVISIBLE
            b.divider.setBackgroundColor(ContextCompat.getColor(context, lineColorRes(theme.id())))
            b.item.setOnClickListener { toggleTag(value) }
        }
    }
}

/** The divider color of the filter pages for a theme id (1 light, 2 night, 3 sepia). */
fun lineColorRes(themeId: Int): Int = when (themeId) {
    3 -> R.color.library_filter_line_sepia
    2 -> R.color.library_filter_line_dark
    else -> R.color.library_filter_line
}
