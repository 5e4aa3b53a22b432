/*
 * Shows a book's parts as numbered index rows; entries marked with SEPARATOR_ID become a heading
 * and are skipped in the numbering. submitNewList copies the parts in, and selectedIndex picks the
 * bold row whose button and wheel go to callbacks. Clicks report the row's current position.
 * Between attach and detach the adapter is registered with the view model for download updates,
 * and it forwards finished ones for this book to playbackListener.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel
import ir.zennetro.mybook.R
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment
import ir.zennetro.presentation.LProgressWheel

/**
 * The parts of the book's index (PlayerIndexFragment). The row at selectedIndex is the part in the
 * player: its play/pause button and wheel are handed to the screen (subscribeItemStateObserver).
 * While attached, it listens to the downloads and tells the screen when one of the book's parts
 * finished (onDownloadFinish).
 */
class IndexRvAdapter(
    private val callbacks: PlayerIndexCallbacks,
    private val playbackListener: PlaybackEventListener,
    private val viewModel: AudioPlayerFragmentViewModel,
    private val book: BookWrapper,
) : RecyclerView.Adapter<IndexRvAdapter.Holder>(), PlaybackListener {
    /**
     * An owned copy: later changes to the caller's list are not seen until the next submitNewList.
     */
    private val items = ArrayList<BookFile>()

    /** The sample's index (PlayerIndexSampleFragment): no download row. */
    constructor(listener: PlayerIndexItemListener) : this(
        object : PlayerIndexCallbacks {
            // This constructor casts the listener to BaseDaggerFragment for its view model and
            // book, so any other listener throws ClassCastException; a null wrapper becomes an
            // empty BookWrapper.
            override fun onItemClick(i: Int, view: View) = listener.onItemClick(i, view)
            override fun onSelectedItemClick(view: ImageView) = listener.onSelectedItemClick(view)
            override fun subscribeItemStateObserver(ivItemStateButton: ImageView, pbItemLoadingState: LProgressWheel) =
                listener.subscribeItemStateObserver(ivItemStateButton, pbItemLoadingState)
            // No-ops: the sample index reacts neither to removed downloads nor to finished ones.
            override fun onAllBookDownloadsRemoved() {}
        },
        object : PlaybackEventListener {
            override fun onDownloadFinish(bookFileId: Int) {}
        },
        (listener as BaseDaggerFragment).viewModel,
        (listener as BaseDaggerFragment).getWrapper() ?: BookWrapper(),
    )

    /** -1: no row is the player's part. */
    var selectedIndex: Int = -1

    /** Replaces the parts; notify redraws the list at once. */
    fun submitNewList(files: List<BookFile>, notify: Boolean) {
        items.clear()
        items.addAll(files)
        // With notify false the caller must notify the adapter itself, or the rows keep showing
        // the old parts.
        if (notify) notifyDataSetChanged()
    }

    fun setItems(files: List<BookFile>, notify: Boolean) = submitNewList(files, notify)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // Each lookup uses !!, so a row layout missing any of these five ids throws
        // NullPointerException when the holder is created.
        val number: TextView = view.findViewById<TextView>(R.id.player_row_number)!!
        val title: TextView = view.findViewById<TextView>(R.id.player_row_title)!!
        val duration: TextView = view.findViewById<TextView>(R.id.player_row_duration)!!
        val state: ImageView = view.findViewById<ImageView>(R.id.player_row_state)!!
        val loading: LProgressWheel = view.findViewById<LProgressWheel>(R.id.player_row_loading)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.player_index_row, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = items[position]
        val context = holder.itemView.context
        val theme = ThemeManager.getCurrentTheme()
        // Holders are recycled, so the heading resets the listener, alpha, typeface and visibility
        // that a part row may have set.
        if (file.downloadId == SEPARATOR_ID) {
            // The heading between a sample's parts and the full version's.
            holder.number.text = ""
            holder.title.text = context.getString(R.string.player_index_full_version_heading)
            if (theme != null) holder.title.setTextColor(theme.getTextColor(context))
            holder.duration.text = ""
            holder.state.visibility = View.INVISIBLE
            holder.loading.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
            holder.itemView.alpha = 1f
            holder.title.setTypeface(null, Typeface.NORMAL)
            return
        }
        // Separators before this row are subtracted: in [a, b, separator, c], c at position 3 gets
        // 3 + 1 - 1 = 3. The count scans all earlier items on each bind.
        holder.number.text = NumberFormatter.formatNumber(position + 1 - items.subList(0, position).count { it.downloadId == SEPARATOR_ID })
        holder.title.text = file.title
        holder.duration.text = formatDuration(file.duration)
        if (theme != null) {
            setTextColors(theme.getTextColor(context), holder.number, holder.title, holder.duration)
            holder.state.setColorFilter(theme.getTextColor(context))
        }
        // A part only the full version plays is dimmed.
        holder.itemView.alpha = if (file.isPlayable) 1f else 0.5f
        // Setting selectedIndex does not notify the adapter; a row shows a new selection only once
        // it is bound again.
        val selected = position == selectedIndex
        holder.title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        if (selected) {
            holder.state.visibility = View.VISIBLE
            holder.state.setImageResource(R.drawable.ic_play_circle_item_player_card)
            holder.state.contentDescription = context.getString(R.string.play)
            holder.state.setOnClickListener { callbacks.onSelectedItemClick(holder.state) }
            // Called on each bind of the selected row, so the screen holds the views of the holder
            // that currently shows it.
            callbacks.subscribeItemStateObserver(holder.state, holder.loading)
        } else {
            holder.state.visibility = View.INVISIBLE
            // Hides a wheel left visible by a holder that showed the selected row before it was
            // recycled.
            holder.loading.visibility = View.GONE
            holder.state.setOnClickListener(null)
        }
        // The position is read at click time, since rows may have moved after binding; NO_POSITION
        // (-1) after a removal fails the range check and is ignored.
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index in items.indices) callbacks.onItemClick(index, view)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Paired with the removal at detach, so the view model stops calling this adapter once it
        // leaves its RecyclerView.
        viewModel.addDownloadListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.removeDownloadListener(this)
    }

    /**
     * Progress is ignored; only finished downloads matter here.
     */
    override fun onProgressChange(info: DownloadInfoBase?) {
    }

    /** A finished download (140) of one of the book's parts. */
    override fun onInfoChange(info: DownloadInfoBase?, i: Int) {
        // Null info, and info of any other type, is dropped.
        val download = info as? DownloadInfo ?: return
        if (download.state != DownloadInfo.STATE_FINISHED) return
        // Downloads of other books are ignored, and so is one for which no part id is found.
        if (BaseBookDownloader.getBookId(download) != book.id) return
        val fileId = BaseBookDownloader.getBookFileId(download) ?: return
        playbackListener.onDownloadFinish(fileId)
    }

    companion object {
        /** The list entry between a sample's parts and the full version's (AppUtils.getPlayableAudioFiles). */
        const val SEPARATOR_ID = -123456
    }
}
