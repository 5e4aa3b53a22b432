package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.ui.bottomsheet.DeskMoreBottomSheetFragment
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel

/**
 * The reading desk's row list (ReadingDeskController): each desk book as its cover and title (a
 * pinned one marked with a pin); a tap opens the book's page, a long press its desk actions sheet,
 * which acts on the desk list ([listener]) and hands a rated book back to the card ([card]).
 * Position 20 (the desk shows at most 21 slots) is the "all desk books" row that tells
 * [onFooterClick]. While [isShimmer] is set the rows are grey placeholders.
 */
class DeskAdapter(
    private val activity: AudioPlayerActivity,
    private val viewModel: ReadingDeskViewModel,
    private val onFooterClick: ViewTypeInfo,
    private val listener: DeskListener,
    private val card: ReadingTimeLayout
) : RecyclerView.Adapter<DeskAdapter.RowHolder>() {

    private var items: List<BookWrapper> = ArrayList()

    /** Placeholder rows while the desk loads; a change redraws the rows. */
    var isShimmer = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class RowHolder(val row: LinearLayout, val cover: ImageView, val title: TextView) : RecyclerView.ViewHolder(row)

    /**
     * Shows this list itself, not a copy: the desk controller changes it in place and then tells
     * the adapter which rows moved. notify redraws the rows at once.
     */
    fun setItems(books: List<BookWrapper>, notify: Boolean) {
        items = books
        if (notify) notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (position == FOOTER_POSITION) 2 else if (isShimmer) 4 else 1

    private fun dp(context: android.content.Context, v: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), context.resources.displayMetrics).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val width = dp(context, 90)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Leaves 16dp after each row as spacing before the next one.
                setMargins(0, 0, dp(context, 16), 0)
            }
        }
        val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        row.addView(cover, LinearLayout.LayoutParams(width, dp(context, 130)))
        val title = TextView(context).apply {
            maxLines = 2
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        row.addView(title)
        return RowHolder(row, cover, title)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val book = items[position]
        val theme = ThemeManager.getCurrentTheme()
        val context = holder.row.context
        theme?.let { holder.title.setTextColor(it.getTextColor(context)) }
        holder.row.setOnClickListener(null)
        holder.row.setOnLongClickListener(null)
        when (getItemViewType(position)) {
            2 -> {
                holder.cover.setImageResource(theme?.emptyIcon() ?: R.drawable.common_theme_placeholder)
                holder.title.setText(R.string.reading_desk_all_books)
                holder.row.setOnClickListener { onFooterClick.onItemClick(position, it) }
            }
            4 -> {
                holder.cover.setImageDrawable(null)
                holder.cover.setBackgroundColor(Color.LTGRAY)
                holder.title.text = ""
            }
            else -> {
                holder.cover.background = null
                holder.title.text = (if (book.isPinnedToDesk) "\uD83D\uDCCC " else "") + book.title
                viewModel.bookCoverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook)?.let {
                    // a stored cover is a bare path: loaded as a file, as BookCoverImageView.setCoverUri does
                    val path = it.toString()
                    Glide.with(holder.cover).load(if (path.startsWith("/") || path.startsWith("file:/")) java.io.File(path) else it).into(holder.cover)
                } ?: run {
                    Glide.with(holder.cover).clear(holder.cover)
                    holder.cover.setImageDrawable(null)
                }
                holder.row.setOnClickListener { activity.startBookDetailsFragment(book, holder.cover as View) }
                holder.row.setOnLongClickListener {
                    DeskMoreBottomSheetFragment(book, listener, card).apply { setBundleArguments(book, false, 0) }
                        .show(activity.supportFragmentManager, DeskMoreBottomSheetFragment.TAG)
                    true
                }
            }
        }
    }

    companion object {
        const val FOOTER_POSITION = 20
    }
}
