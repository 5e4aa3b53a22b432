/*
 * Wraps the index screens' inflated views in typed holders. PlayerRootBinding inflates its own
 * layout. The two screen-wide bindings, PlayerIndexBinding and PlayerIndexLayoutBinding, have no
 * bind() and are filled through their constructors. The part bindings each take a view that is
 * already inflated, in bind(). Most lookups use plain findViewById and leave a field null when the
 * current layout lacks that view, so callers must check each nullable field before using it. The
 * few views that are forced with !! throw a NullPointerException at bind time when missing. A
 * nested part is bound only when its host view is found.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ir.zennetro.mybook.R
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.components.progress.CircularProgressBar

/*
 * View bindings of the audio book's table of contents (PlayerIndexFragment and
 * PlayerIndexSampleFragment): their root, the index layouts' parts and the index rows.
 */

/** The index screens' root (R.layout.player_index_root): container holds the layout and the mini player. */
class PlayerRootBinding(@JvmField val root: FrameLayout, @JvmField val container: FrameLayout) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PlayerRootBinding {
            // attachToRoot is false, so parent only supplies layout params and the caller must add
            // the returned root itself. The cast throws ClassCastException when the layout's top
            // view is not a FrameLayout.
            val root = inflater.inflate(R.layout.player_index_root, parent, false) as FrameLayout
            // The container is required. A layout without this id fails here with a
            // NullPointerException, not later when content or the mini player is added to it.
            return PlayerRootBinding(root, root.findViewById<FrameLayout>(R.id.player_index_container)!!)
        }
    }
}

/** The book's index layout (R.layout.fragment_player_index); the fragment looks its views up itself. */
class PlayerIndexBinding(
    @JvmField val root: View,
    @JvmField val collapsingToolbar: CollapsingToolbarLayout?,
    @JvmField val cover: BookCoverImageView?,
    @JvmField val appBar: AppBarLayout?,
    @JvmField val sideHeader: PlayerIndexSideHeaderBinding?,
    @JvmField val bookInfo: BookInfoBinding?,
    @JvmField val portraitHeader: PlayerIndexHeaderBinding?,
    @JvmField val downloadAll: DownloadAllBinding?,
    @JvmField val container: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val divider: View?,
) : ViewBinding {
    /**
     * Only root, container and recyclerView are typed non-null. Every other part may be null and
     * must be checked before use.
     */
    override fun getRoot(): View = root
}

/** The landscape side header: back button and title. */
class PlayerIndexSideHeaderBinding(@JvmField val root: View, @JvmField val backButton: AppCompatImageView?, @JvmField val title: AppCompatTextView?) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * Both lookups are optional. A header layout without a back button or title yields null
         * fields instead of an exception.
         */
        @JvmStatic
        fun bind(view: View) = PlayerIndexSideHeaderBinding(view, view.findViewById(R.id.player_index_back), view.findViewById(R.id.player_index_title))
    }
}

/** The portrait header of the book's index. */
class PlayerIndexHeaderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backButton: AppCompatImageView?,
    @JvmField val cover: BookCoverImageView?,
    @JvmField val bookInfo: BookInfoBinding?,
    @JvmField val downloadAll: DownloadAllBinding?,
    @JvmField val title: AppCompatTextView?,
    @JvmField val startDivider: View?,
    @JvmField val endDivider: View?,
) : ViewBinding {
    /**
     * Only root is required. Each other part, including the nested book-info and download-all
     * bindings, is null when the header lacks it.
     */
    override fun getRoot(): View = root
}

/** The book's people, duration and size rows (container opens the credits sheet). */
class BookInfoBinding(
    @JvmField val container: View,
    @JvmField val castButton: View?,
    @JvmField val authorsText: TextView?,
    @JvmField val translatorsText: TextView?,
    @JvmField val durationText: TextView?,
    @JvmField val sizeText: TextView?,
    @JvmField val extraInfoText: TextView?,
    @JvmField val authorIcon: ImageView?,
    @JvmField val translatorIcon: ImageView?,
    @JvmField val durationIcon: ImageView?,
    @JvmField val sizeIcon: ImageView?,
) : ViewBinding {
    /**
     * getRoot returns the container passed first, which bind sets to the view it was given.
     */
    override fun getRoot(): View = container

    /** The sample screen's name of authorIcon. */
    val authorsIcon: ImageView? get() = authorIcon

    companion object {
        /**
         * Every lookup here is optional, so a layout can leave out any row, text or icon without
         * bind failing. authorsIcon then reads the same null as authorIcon.
         */
        @JvmStatic
        fun bind(view: View) = BookInfoBinding(
            view,
            view.findViewById(R.id.player_book_info_cast),
            view.findViewById(R.id.player_book_info_authors),
            view.findViewById(R.id.player_book_info_translators),
            view.findViewById(R.id.player_book_info_duration),
            view.findViewById(R.id.player_book_info_size),
            view.findViewById(R.id.player_book_info_extra),
            view.findViewById(R.id.player_book_info_authors_icon),
            view.findViewById(R.id.player_book_info_translators_icon),
            view.findViewById(R.id.player_book_info_duration_icon),
            view.findViewById(R.id.player_book_info_size_icon),
        )
    }
}

/** The download-all row: remaining time, status, size, the button and its progress. */
class DownloadAllBinding(
    @JvmField val root: View,
    @JvmField val remainingTimeText: TextView,
    @JvmField val downloadButton: TextView?,
    @JvmField val labelText: TextView?,
    @JvmField val statusText: TextView?,
    @JvmField val sizeText: TextView?,
    @JvmField val infoIcon: ImageView?,
    @JvmField val downloadIcon: ImageView?,
    @JvmField val progress: DownloadProgressBinding,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * Only the remaining-time text and the circular progress bar are forced with !!, and a
         * missing one throws NullPointerException. The DownloadProgressBinding is built without a
         * progressContainer, so that field stays at its null default for this row.
         */
        @JvmStatic
        fun bind(view: View) = DownloadAllBinding(
            view,
            view.findViewById<TextView>(R.id.player_download_remaining)!!,
            view.findViewById(R.id.player_download_button),
            view.findViewById(R.id.player_download_label),
            view.findViewById(R.id.player_download_status),
            view.findViewById(R.id.player_download_size),
            view.findViewById(R.id.player_download_info_icon),
            view.findViewById(R.id.player_download_icon),
            DownloadProgressBinding(view.findViewById<CircularProgressBar>(R.id.player_download_progress)!!, view.findViewById(R.id.player_download_state_icon)),
        )
    }
}

/** A download's circular progress and its state icon (and the frame that holds the progress, where a row shows or hides it). */
class DownloadProgressBinding(@JvmField val progressBar: CircularProgressBar, @JvmField val stateIcon: ImageView?, @JvmField val progressContainer: FrameLayout? = null)

/** The sample's index layout (R.layout.fragment_player_card_index); the fragment looks its views up itself. */
class PlayerIndexLayoutBinding(
    @JvmField val root: View,
    @JvmField val collapsingToolbar: CollapsingToolbarLayout?,
    @JvmField val bookCover: BookCoverImageView?,
    @JvmField val appBar: AppBarLayout?,
    @JvmField val landscapeHeader: LandscapeHeaderBinding?,
    @JvmField val bookInfo: BookInfoBinding?,
    @JvmField val portraitHeader: PortraitHeaderBinding?,
    @JvmField val landscapeBuyPanel: BuyPanelBinding?,
    @JvmField val rootLayout: View,
    @JvmField val indexRecyclerView: RecyclerView,
    @JvmField val bottomDivider: View?,
) : ViewBinding {
    /**
     * Same shape as PlayerIndexBinding. landscapeBuyPanel stands where the download-all row was,
     * and rootLayout and indexRecyclerView are the only non-null parts besides root.
     */
    override fun getRoot(): View = root
}

/** The sample's landscape header: back button and title. */
class LandscapeHeaderBinding(@JvmField val root: View, @JvmField val backButton: AppCompatImageView?, @JvmField val title: AppCompatTextView?) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * Reads the same two ids as PlayerIndexSideHeaderBinding.bind, with the same
         * null-when-absent rule.
         */
        @JvmStatic
        fun bind(view: View) = LandscapeHeaderBinding(view, view.findViewById(R.id.player_index_back), view.findViewById(R.id.player_index_title))
    }
}

/** The sample's portrait header: title, back button, the buy panel and the dividers. */
class PortraitHeaderBinding(
    @JvmField val root: View,
    @JvmField val title: AppCompatTextView?,
    @JvmField val backButton: AppCompatImageView?,
    @JvmField val buyPanel: BuyPanelBinding?,
    @JvmField val startDivider: View?,
    @JvmField val endDivider: View?,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * The buy panel is bound only when its view is found. Otherwise buyPanel is null and
         * BuyPanelBinding.bind is never called with a missing view.
         */
        @JvmStatic
        fun bind(view: View) = PortraitHeaderBinding(
            view,
            view.findViewById(R.id.player_index_title),
            view.findViewById(R.id.player_index_back),
            view.findViewById<View>(R.id.player_index_buy_panel)?.let { BuyPanelBinding.bind(it) },
            view.findViewById(R.id.player_index_start_divider),
            view.findViewById(R.id.player_index_end_divider),
        )
    }
}

/** The buy-the-full-version panel. */
class BuyPanelBinding(@JvmField val root: View, @JvmField val buyButton: TextView?) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * buyButton is null when the panel has no such view. initBuyFullVersionButton returns
         * early for a null button, so no click handler is set then.
         */
        @JvmStatic
        fun bind(view: View) = BuyPanelBinding(view, view.findViewById(R.id.player_buy_button))
    }
}
