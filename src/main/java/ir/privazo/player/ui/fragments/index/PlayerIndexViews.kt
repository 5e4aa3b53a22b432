package ir.privazo.player.ui.fragments.index

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.dataprovider.data.BookFile
import ir.zennetro.mybook.R
import unnamed.NumberFormatter
import unnamed.ThemeManager

/**
 * The views of the audio book's table of contents (PlayerIndexFragment and its sample variant),
 * built in code: a header (back, cover, title, people, duration and remaining time, the
 * download-all row) above the list of parts. The list leaves room at the bottom for the mini
 * player.
 */
class PlayerIndexViews(context: Context, withDownloads: Boolean) {
    val root: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val backButton: ImageView
    val cover: ImageView
    val title: TextView
    val authorsText: TextView
    val translatorsText: TextView
    val durationText: TextView
    val remainingTimeText: TextView
    val creditsButton: TextView

    /** The download-all row; null on the sample screen. */
    val downloadRow: LinearLayout?
    val statusText: TextView?
    val sizeText: TextView?
    val downloadButton: TextView?
    val recyclerView: RecyclerView

    init {
        val pad = dp(context, 12)
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            gravity = Gravity.TOP
        }
        backButton = ImageView(context).apply {
            setImageResource(R.drawable.library_ic_close)
            contentDescription = context.getString(R.string.back)
            layoutParams = LinearLayout.LayoutParams(dp(context, 40), dp(context, 40))
            setPadding(dp(context, 10), dp(context, 10), dp(context, 10), dp(context, 10))
        }
        cover = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LinearLayout.LayoutParams(dp(context, 96), dp(context, 96))
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, 0, 0, 0)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        title = text(context, 18f, bold = true)
        authorsText = text(context, 13f)
        translatorsText = text(context, 13f)
        durationText = text(context, 13f)
        remainingTimeText = text(context, 13f).apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
        }
        creditsButton = text(context, 13f, bold = true).apply {
            text = context.getString(R.string.player_index_credits)
            setPadding(0, dp(context, 4), 0, dp(context, 4))
            isClickable = true
            isFocusable = true
        }
        listOf(title, authorsText, translatorsText, durationText, remainingTimeText, creditsButton).forEach(texts::addView)
        header.addView(backButton)
        header.addView(cover)
        header.addView(texts)
        root.addView(header)

        if (withDownloads) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad, 0, pad, pad)
            }
            val status = text(context, 13f).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val size = text(context, 13f).apply { setPadding(pad, 0, pad, 0) }
            val button = text(context, 14f, bold = true).apply {
                minWidth = dp(context, 96)
                gravity = Gravity.CENTER
                setPadding(pad, dp(context, 8), pad, dp(context, 8))
                setBackgroundResource(android.R.drawable.btn_default)
                isClickable = true
                isFocusable = true
            }
            row.addView(status)
            row.addView(size)
            row.addView(button)
            root.addView(row)
            downloadRow = row
            statusText = status
            sizeText = size
            downloadButton = button
        } else {
            downloadRow = null
            statusText = null
            sizeText = null
            downloadButton = null
            root.addView(text(context, 13f).apply {
                text = context.getString(R.string.player_index_sample_note)
                setPadding(pad, 0, pad, pad)
            })
        }

        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            clipToPadding = false
            setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.player_mini_bar_height))
        }
        root.addView(recyclerView)
        applyTheme(context)
    }

    fun applyTheme(context: Context) {
        val theme = ThemeManager.getCurrentTheme() ?: return
        root.setBackgroundColor(theme.getBackgroundColor(context))
        val textColor = theme.getTextColor(context)
        listOfNotNull(title, authorsText, translatorsText, durationText, remainingTimeText, creditsButton, statusText, sizeText, downloadButton)
            .forEach { it.setTextColor(textColor) }
        backButton.setColorFilter(textColor)
    }

    companion object {
        fun dp(context: Context, value: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

        fun text(context: Context, sizeSp: Float, bold: Boolean = false): TextView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            if (bold) setTypeface(typeface, Typeface.BOLD)
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }

        /** A duration in ms as h:mm:ss (or m:ss), in the app's digits. */
        fun formatDuration(millis: Long): String {
            val totalSeconds = (millis / 1000).coerceAtLeast(0)
            val h = totalSeconds / 3600
            val m = (totalSeconds % 3600) / 60
            val s = totalSeconds % 60
            val text = if (h > 0) String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s)
            else String.format(java.util.Locale.US, "%d:%02d", m, s)
            return NumberFormatter.format(text)
        }
    }
}

/** Where a part's download stands, as the list shows it. */
enum class IndexDownloadState { NONE, DOWNLOADING, DOWNLOADED }

/** What the list tells its screen. */
interface PlayerIndexListener {
    /** A part's row was tapped: play it. */
    fun onIndexItemClick(index: Int)

    /** The selected (playing) row's play/pause icon was tapped. */
    fun onSelectedItemClick(icon: ImageView)

    /** A part's download button was tapped; state is where its download stood. */
    fun onIndexDownloadClick(index: Int, file: BookFile, state: IndexDownloadState)
}

/**
 * The list of parts. The selected row is the part loaded in the player: it shows the play/pause
 * icon ([playing]) or a loading wheel ([loading]). Download buttons show only when
 * [downloadState] is given.
 */
class PlayerIndexAdapter(
    private val listener: PlayerIndexListener,
    private val downloadState: ((BookFile) -> IndexDownloadState)?,
) : RecyclerView.Adapter<PlayerIndexAdapter.Holder>() {
    var items: List<BookFile> = emptyList()
        private set
    var selectedIndex: Int = -1
        set(value) {
            val old = field
            field = value
            if (old in items.indices) notifyItemChanged(old)
            if (value in items.indices) notifyItemChanged(value)
        }
    var playing: Boolean = false
        set(value) {
            field = value
            if (selectedIndex in items.indices) notifyItemChanged(selectedIndex)
        }
    var loading: Boolean = false
        set(value) {
            field = value
            if (selectedIndex in items.indices) notifyItemChanged(selectedIndex)
        }

    fun submit(files: List<BookFile>) {
        items = ArrayList(files)
        notifyDataSetChanged()
    }

    class Holder(
        val row: LinearLayout,
        val number: TextView,
        val title: TextView,
        val duration: TextView,
        val stateIcon: ImageView,
        val wheel: ProgressBar,
        val download: TextView,
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val pad = PlayerIndexViews.dp(context, 12)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
            minimumHeight = PlayerIndexViews.dp(context, 56)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isClickable = true
            isFocusable = true
        }
        val number = PlayerIndexViews.text(context, 14f).apply { minWidth = PlayerIndexViews.dp(context, 32) }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val title = PlayerIndexViews.text(context, 15f)
        val duration = PlayerIndexViews.text(context, 12f)
        texts.addView(title)
        texts.addView(duration)
        val iconBox = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(PlayerIndexViews.dp(context, 40), PlayerIndexViews.dp(context, 40))
        }
        val icon = ImageView(context).apply {
            setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
            isClickable = true
        }
        val wheel = ProgressBar(context).apply { isIndeterminate = true; visibility = View.GONE }
        iconBox.addView(icon, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        iconBox.addView(wheel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val download = PlayerIndexViews.text(context, 12f, bold = true).apply {
            setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
            isClickable = true
        }
        row.addView(number)
        row.addView(texts)
        row.addView(iconBox)
        row.addView(download)
        return Holder(row, number, title, duration, icon, wheel, download)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.row.context
        val file = items[position]
        val selected = position == selectedIndex
        if (file.id == PlayerIndexScreen.SEPARATOR_ID) {
            // The heading between a sample's parts and the full version's.
            holder.number.text = ""
            holder.title.text = context.getString(R.string.player_index_full_version_heading)
            holder.title.setTypeface(null, Typeface.BOLD)
            holder.duration.text = ""
            holder.stateIcon.visibility = View.INVISIBLE
            holder.wheel.visibility = View.GONE
            holder.download.visibility = View.GONE
            holder.row.alpha = 1f
            holder.row.setOnClickListener(null)
            return
        }
        // A part only the full version plays is dimmed.
        holder.row.alpha = if (file.isPlayable) 1f else 0.5f
        val theme = ThemeManager.getCurrentTheme()
        val textColor = theme?.getTextColor(context)
        holder.number.text = NumberFormatter.formatNumber(position + 1)
        holder.title.text = file.title
        holder.title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.duration.text = PlayerIndexViews.formatDuration(file.duration)
        if (textColor != null) {
            holder.number.setTextColor(textColor)
            holder.title.setTextColor(textColor)
            holder.duration.setTextColor(textColor)
            holder.download.setTextColor(textColor)
            holder.stateIcon.setColorFilter(textColor)
        }
        holder.row.isSelected = selected
        if (selected) {
            holder.wheel.visibility = if (loading) View.VISIBLE else View.GONE
            holder.stateIcon.visibility = if (loading) View.GONE else View.VISIBLE
            holder.stateIcon.setImageResource(if (playing) R.drawable.ic_pause_bold else R.drawable.ic_play_black)
            holder.stateIcon.contentDescription = context.getString(if (playing) R.string.pause else R.string.play)
            holder.stateIcon.setOnClickListener { listener.onSelectedItemClick(holder.stateIcon) }
        } else {
            holder.wheel.visibility = View.GONE
            holder.stateIcon.visibility = View.INVISIBLE
            holder.stateIcon.setOnClickListener(null)
        }
        val stateOf = downloadState
        if (stateOf == null || !file.isPlayable) {
            holder.download.visibility = View.GONE
        } else {
            val state = stateOf(file)
            holder.download.visibility = View.VISIBLE
            holder.download.text = context.getString(
                when (state) {
                    IndexDownloadState.NONE -> R.string.download
                    IndexDownloadState.DOWNLOADING -> R.string.player_index_stop
                    IndexDownloadState.DOWNLOADED -> R.string.player_index_delete
                }
            )
            holder.download.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index in items.indices) listener.onIndexDownloadClick(index, items[index], state)
            }
        }
        holder.row.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index in items.indices) listener.onIndexItemClick(index)
        }
    }
}
