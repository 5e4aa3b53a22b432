/*
 * Fills the reading-time layout's shortcut binding with a horizontal row of tags. loadShortcuts
 * starts the shimmer, reads the stored string inside a coroutine, then on the main thread splits
 * it into shortcutItems, stops and hides the shimmer, and either hides the bar or attaches a
 * TagAdapter. Each tag cell is a padded TextView built in code and coloured from the current
 * theme.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shortcut bar above the reading-time card: the shortcut tags kept in the reading-time
 * preferences ("keyShortcutTags", one ";"-separated string) shown as a row; without tags the bar is
 * hidden. The tags are read off the main thread; disposable is that load while it runs.
 */
class ShortcutViewController(@JvmField val readingTimeLayout: ReadingTimeLayout) {

    @JvmField
    val shortcutItems: ArrayList<String> = ArrayList()

    @JvmField
    var disposable: Job? = null

    fun loadShortcuts() {
        val binding = readingTimeLayout.shortcutBinding
        val context = readingTimeLayout.context
        binding.shortcutShimmerContainer.startShimmer()
        // Launching on Main lets the code after withContext touch views; the returned Job goes to
        // disposable so the load can be cancelled.
        disposable = CoroutineScope(Dispatchers.Main).launch {
            val stored = withContext(Dispatchers.IO) {
                context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                    .getString("keyShortcutTags", "") ?: ""
            }
            // Empty pieces are dropped: "a;;b;" gives a and b, and an empty stored string gives
            // none, which hides the bar.
            stored.split(";").filter { it.isNotEmpty() }.forEach { shortcutItems.add(it) }
            binding.shortcutShimmerContainer.stopShimmer()
            binding.shortcutShimmerContainer.hideShimmer()
            if (shortcutItems.isEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                // With reverseLayout true, the first tag sits at the row's trailing edge and later
                // tags follow toward the start.
                binding.rvShortcutTags.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                // The adapter gets its own copy, so later additions to shortcutItems do not change
                // what it shows until a new adapter is set.
                binding.rvShortcutTags.adapter = TagAdapter(ArrayList(shortcutItems))
            }
        }
    }

    /** One tag a cell. */
    private class TagAdapter(private val tags: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.resources.displayMetrics).toInt()
            val text = TextView(parent.context).apply {
                setPadding(pad, pad, pad, pad)
                ThemeManager.getCurrentTheme()?.let { setTextColor(it.getPrimaryTextColor(parent.context)) }
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = tags[position]
        }

        override fun getItemCount() = tags.size
    }
}
