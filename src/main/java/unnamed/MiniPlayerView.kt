package unnamed

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment
import ir.privazo.player.service.AudioPlayerService
import ir.zennetro.mybook.R

/**
 * The player's mini bar: shown at the bottom of the screen while the player panel is collapsed.
 * It mirrors the service's active book (cover, titles, progress of the current part) and offers
 * play/pause and close; a tap on the titles or cover opens the panel. Its owner is the player
 * fragment that attached it ([parentFragment]), which also forwards the player's states
 * ([onPlayerState]).
 */
class MiniPlayerView : FrameLayout {
    /** The player fragment that attached this bar; set right after construction. */
    @JvmField
    var parentFragment: BaseDaggerFragment? = null

    /** The bar's views. */
    class Binding(
        @JvmField val playerPanel: LinearLayout,
        @JvmField val cover: ImageView,
        @JvmField val bookTitle: TextView,
        @JvmField val fileTitle: TextView,
        @JvmField val playPauseButton: ImageView,
        @JvmField val loadingWheel: ProgressBar,
        @JvmField val closeButton: ImageView,
        @JvmField val progressBar: ProgressBar,
    )

    @JvmField
    val binding: Binding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding = buildViews()
        binding.infoClick { openPanel() }
        binding.playPauseButton.setOnClickListener { togglePlaying() }
        binding.closeButton.setOnClickListener { closePlayer() }
        applyThemeColors()
    }

    private fun Binding.infoClick(action: () -> Unit) {
        cover.setOnClickListener { action() }
        (bookTitle.parent as View).setOnClickListener { action() }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun buildViews(): Binding {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 1
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(3))
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dp(8), dp(4), dp(8), dp(4))
        }
        val cover = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LinearLayout.LayoutParams(dp(48), dp(48))
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(8), 0, dp(8), 0)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val bookTitle = TextView(context).apply {
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        val fileTitle = TextView(context).apply {
            setSingleLine()
            // Marquee scrolls a long part title while the view is selected.
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            isSelected = true
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        texts.addView(bookTitle)
        texts.addView(fileTitle)
        val playPause = ImageView(context).apply {
            setImageResource(R.drawable.ic_play_black)
            contentDescription = resources.getString(R.string.play)
            layoutParams = LinearLayout.LayoutParams(dp(40), dp(40))
            setPadding(dp(8), dp(8), dp(8), dp(8))
        }
        val wheel = ProgressBar(context).apply {
            isIndeterminate = true
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(dp(40), dp(40))
        }
        val close = ImageView(context).apply {
            setImageResource(R.drawable.library_ic_close)
            contentDescription = resources.getString(R.string.close)
            layoutParams = LinearLayout.LayoutParams(dp(40), dp(40))
            setPadding(dp(10), dp(10), dp(10), dp(10))
        }
        row.addView(cover)
        row.addView(texts)
        row.addView(wheel)
        row.addView(playPause)
        row.addView(close)
        column.addView(progress)
        column.addView(row)
        addView(column, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.player_mini_bar_height)))
        return Binding(column, cover, bookTitle, fileTitle, playPause, wheel, close, progress)
    }

    private fun service(): AudioPlayerService? {
        val fragment = parentFragment ?: return null
        if (!fragment.isAdded) return null
        val activity = fragment.parentActivity
        return if (activity.serviceBound) activity.getPlayerService() else null
    }

    /** Shows the active book's cover and titles and resets the progress range to its part. */
    fun bindActiveBook() {
        val service = service() ?: return
        val book: BookWrapper = service.activeBook ?: return
        val file: BookFile = service.getActiveBookFile(book)
        binding.bookTitle.text = book.title
        binding.fileTitle.text = file.title
        binding.playerPanel.contentDescription = file.title + " " + book.title
        updateMaxProgress()
        val fragment = parentFragment
        if (fragment != null) {
            val coverUri = fragment.viewModel.bookCoverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook)
            Glide.with(this).load(coverUri).into(binding.cover)
        }
        val fade = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.bookTitle.startAnimation(fade)
        binding.fileTitle.startAnimation(fade)
        updatePlayingIcon(service.stateSwitcher?.currentState is PlayerStatePlaying)
    }

    /** The progress bar's range is the current part's duration (ms). */
    fun updateMaxProgress() {
        val service = service() ?: return
        val book = service.activeBook ?: return
        binding.progressBar.max = service.getActiveBookFile(book).duration.toInt().coerceAtLeast(1)
    }

    /** The position in the current part, and how much of it is buffered. */
    fun updateProgress() {
        val service = service() ?: return
        val book = service.activeBook ?: return
        binding.progressBar.progress = service.getCurrentFilePosition(book).toInt()
        service.exoPlayer?.let { binding.progressBar.secondaryProgress = it.bufferedPosition.toInt() }
    }

    /** Rebinds everything (a new book or part). */
    fun refreshPanel() {
        bindActiveBook()
        updateProgress()
    }

    /**
     * Shows (the bar's height) or hides (0) the collapsed panel; hiding happens when the player
     * stops.
     */
    fun updatePanelHeight(showBar: Boolean) {
        val fragment = parentFragment ?: return
        if (!fragment.isAdded) return
        val panel = fragment.parentActivity.provideSlidUpLayout()
        panel.panelHeight = if (showBar) resources.getDimensionPixelSize(R.dimen.player_mini_bar_height) else 0
    }

    fun toggleProgressWheel(show: Boolean) {
        binding.loadingWheel.visibility = if (show) View.VISIBLE else View.GONE
        binding.playPauseButton.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun updatePlayingIcon(playing: Boolean) {
        binding.playPauseButton.setImageResource(if (playing) R.drawable.ic_pause_bold else R.drawable.ic_play_black)
        binding.playPauseButton.contentDescription = resources.getString(if (playing) R.string.pause else R.string.play)
    }

    /** Called by the owning fragment for each player state. */
    fun onPlayerState(state: PlayerState?) {
        when (state) {
            is PlayerStatePlaying -> {
                toggleProgressWheel(false)
                updatePlayingIcon(true)
                updatePanelHeight(true)
            }
            is PlayerStatePaused, is PlayerStateSpeaking -> {
                toggleProgressWheel(false)
                updatePlayingIcon(false)
            }
            is PlayerStateLoading, is PlayerStateRewinding -> toggleProgressWheel(true)
            is PlayerStateStopped -> {
                // A new part or book is being prepared: titles and range change.
                toggleProgressWheel(true)
                bindActiveBook()
            }
            is PlayerStatePreparing, is PlayerStateStopping -> {
                toggleProgressWheel(false)
                updatePlayingIcon(false)
                updatePanelHeight(false)
            }
            else -> toggleProgressWheel(false)
        }
    }

    private fun openPanel() {
        parentFragment?.takeIf { it.isAdded }?.expandPanel(true)
    }

    private fun togglePlaying() {
        val fragment = parentFragment ?: return
        if (!fragment.isAdded) return
        fragment.onTogglePlayingStateAction(R.drawable.ic_play_black, R.drawable.ic_pause_bold, "mini_player", binding.playPauseButton)
    }

    private fun closePlayer() {
        val fragment = parentFragment ?: return
        if (!fragment.isAdded) return
        fragment.parentActivity.stopPlayer()
        updatePanelHeight(false)
    }

    fun applyThemeColors() {
        val theme = ThemeManager.getCurrentTheme()
        val background = theme?.getBackgroundColor(context) ?: Color.WHITE
        val text = theme?.getTextColor(context) ?: Color.BLACK
        binding.playerPanel.setBackgroundColor(background)
        binding.bookTitle.setTextColor(text)
        binding.fileTitle.setTextColor(text)
        binding.playPauseButton.setColorFilter(text)
        binding.closeButton.setColorFilter(text)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshPanel()
    }
}
