package ir.privazo.player.ui.fragments.control

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment
import ir.privazo.player.ui.fragments.index.PlayerIndexViews
import ir.zennetro.mybook.R
import javax.inject.Inject
import unnamed.BookBadgeUtils
import unnamed.CountDownListener
import unnamed.NumberFormatter
import unnamed.PlayerControlRootBinding
import unnamed.PlayerControlSampleThemeSync
import unnamed.PlayerFragmentFactory
import unnamed.PlayerStatePlaying
import unnamed.ThemeManager

/**
 * The player control screen of a book whose sample plays: cover, titles, the part's seek bar,
 * play/pause and 15 s steps, speed, sleep timer, the sample's contents, driving mode, and the
 * button to buy the full version (it opens the book's page, where it is bought). Built in code.
 */
class PlayerControlSampleFragment : Hilt_PlayerControlSampleFragment(), CountDownListener {
    @Inject
    lateinit var themeSync: PlayerControlSampleThemeSync

    private var _rootBinding: PlayerControlRootBinding? = null
    private var views: Views? = null
    private var userSeeking = false
    private val ticker = object : Runnable {
        override fun run() {
            refreshProgress()
            views?.root?.postDelayed(this, TICK_MS)
        }
    }

    /** The screen's views. */
    private class Views(
        val root: LinearLayout,
        val cover: ImageView,
        val title: TextView,
        val partTitle: TextView,
        val seekBar: SeekBar,
        val elapsed: TextView,
        val remaining: TextView,
        val playPause: ImageView,
        val wheel: ProgressBar,
        val speedText: TextView,
        val timerText: TextView,
    )

    override fun getCurrentInstance(): PlayerControlSampleFragment = this

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayerControlRootBinding.inflate(inflater, container)
        _rootBinding = binding
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rebindFragmentLayout()
    }

    override fun rebindFragmentLayout() {
        val container = _rootBinding?.container ?: return
        container.removeAllViews()
        val built = buildViews(requireContext())
        views = built
        container.addView(built.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        attachBottomPanel(container)
        updateSlidingUpLayout(container, true)
        initiateFragment()
    }

    private fun buildViews(context: Context): Views {
        val pad = PlayerIndexViews.dp(context, 16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        val collapse = iconButton(context, R.drawable.library_ic_close, R.string.player_collapse) { expandPanel(false) }
        root.addView(collapse, LinearLayout.LayoutParams(PlayerIndexViews.dp(context, 40), PlayerIndexViews.dp(context, 40)).apply { gravity = Gravity.START })
        val sample = PlayerIndexViews.text(context, 12f, bold = true).apply { setText(R.string.player_sample_label) }
        root.addView(sample)
        val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        root.addView(cover, LinearLayout.LayoutParams(PlayerIndexViews.dp(context, 200), PlayerIndexViews.dp(context, 200)).apply { topMargin = pad })
        val title = PlayerIndexViews.text(context, 18f, bold = true).apply { gravity = Gravity.CENTER; setPadding(0, pad, 0, 0) }
        val partTitle = PlayerIndexViews.text(context, 14f).apply { gravity = Gravity.CENTER }
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(partTitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val seekBar = SeekBar(context)
        root.addView(seekBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = pad })
        val times = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val elapsed = PlayerIndexViews.text(context, 12f).apply { layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        val remaining = PlayerIndexViews.text(context, 12f).apply { gravity = Gravity.END; layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        times.addView(elapsed)
        times.addView(remaining)
        root.addView(times, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val controls = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        val back15 = PlayerIndexViews.text(context, 15f, bold = true).apply {
            text = "-15"
            contentDescription = getString(R.string.player_back_15)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { skip(back = true) }
        }
        val forward15 = PlayerIndexViews.text(context, 15f, bold = true).apply {
            text = "+15"
            contentDescription = getString(R.string.player_forward_15)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { skip(back = false) }
        }
        val playPause = ImageView(context).apply {
            setImageResource(R.drawable.ic_play_black)
            contentDescription = getString(R.string.play)
            setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
        }
        playPause.setOnClickListener { onTogglePlayingStateAction(R.drawable.ic_pause_bold, R.drawable.ic_play_black, "control_sample", playPause) }
        val wheel = ProgressBar(context).apply { isIndeterminate = true; visibility = View.GONE }
        controls.addView(back15)
        controls.addView(wheel, LinearLayout.LayoutParams(PlayerIndexViews.dp(context, 64), PlayerIndexViews.dp(context, 64)))
        controls.addView(playPause, LinearLayout.LayoutParams(PlayerIndexViews.dp(context, 64), PlayerIndexViews.dp(context, 64)))
        controls.addView(forward15)
        root.addView(controls)

        val options = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        val speedText = optionText(context, getString(R.string.player_speed)) { showPlaybackSpeedDialog() }
        val timerText = optionText(context, getString(R.string.player_sleep_timer)) { showAutoTurnOffDialog() }
        options.addView(speedText)
        options.addView(timerText)
        options.addView(optionText(context, getString(R.string.player_index)) { openFragment(PlayerFragmentFactory.PLAYER_INDEX_SAMPLE) })
        options.addView(optionText(context, getString(R.string.player_driving_mode)) { openFragment(PlayerFragmentFactory.PLAYER_DRIVING) })
        root.addView(options)

        val buy = PlayerIndexViews.text(context, 15f, bold = true).apply {
            setText(R.string.player_buy_full_version)
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundResource(android.R.drawable.btn_default)
            setOnClickListener { buyFullVersion(cover) }
        }
        root.addView(buy, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = pad })

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) showTimes(progress.toLong(), bar.max.toLong())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                userSeeking = false
                val service = service() ?: return
                service.stateSwitcher?.seekTo(bar.progress.toLong())
            }
        })
        val theme = ThemeManager.getCurrentTheme()
        if (theme != null) {
            root.setBackgroundColor(theme.getBackgroundColor(context))
            val color = theme.getTextColor(context)
            listOf(sample, title, partTitle, elapsed, remaining, back15, forward15, speedText, timerText, buy).forEach { it.setTextColor(color) }
            playPause.setColorFilter(color)
            collapse.setColorFilter(color)
        }
        return Views(root, cover, title, partTitle, seekBar, elapsed, remaining, playPause, wheel, speedText, timerText)
    }

    private fun iconButton(context: Context, icon: Int, description: Int, action: () -> Unit): ImageView =
        ImageView(context).apply {
            setImageResource(icon)
            contentDescription = context.getString(description)
            val p = PlayerIndexViews.dp(context, 10)
            setPadding(p, p, p, p)
            setOnClickListener { action() }
        }

    private fun optionText(context: Context, label: String, action: () -> Unit): TextView =
        PlayerIndexViews.text(context, 13f).apply {
            text = label
            val p = PlayerIndexViews.dp(context, 10)
            setPadding(p, p, p, p)
            setOnClickListener { action() }
        }

    private fun service(): AudioPlayerService? {
        val activity = parentActivity
        return if (activity.serviceBound) activity.getPlayerService() else null
    }

    override fun initiateFragment() {
        val v = views ?: return
        val service = service() ?: return
        val book = service.activeBook ?: return
        val file = service.getActiveBookFile(book)
        v.title.text = book.title
        v.partTitle.text = file.title
        val coverUri = viewModel.bookCoverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook)
        Glide.with(this).load(coverUri).into(v.cover)
        v.seekBar.max = file.duration.toInt().coerceAtLeast(1)
        refreshProgress()
        updatePlaybackSpeedText()
        showPlaying(service.stateSwitcher?.currentState is PlayerStatePlaying, loading = false)
    }

    private fun refreshProgress() {
        val v = views ?: return
        if (userSeeking) return
        val service = service() ?: return
        val book = service.activeBook ?: return
        val position = service.getCurrentFilePosition(book).toLong()
        v.seekBar.progress = position.toInt()
        showTimes(position, v.seekBar.max.toLong())
    }

    private fun showTimes(position: Long, duration: Long) {
        val v = views ?: return
        v.elapsed.text = PlayerIndexViews.formatDuration(position)
        v.remaining.text = "-" + PlayerIndexViews.formatDuration((duration - position).coerceAtLeast(0))
    }

    fun updatePlaybackSpeedText() {
        val v = views ?: return
        val speed = PlaybackSpeedDialogFragment.currentSpeed(requireContext())
        v.speedText.text = if (Math.abs(speed - 1f) < 0.05f) getString(R.string.player_speed)
        else NumberFormatter.format(String.format(java.util.Locale.US, "%.1f", speed)) + "x"
    }

    fun updateRemainingTimeText() = refreshProgress()

    private fun showPlaying(playing: Boolean, loading: Boolean) {
        val v = views ?: return
        v.wheel.visibility = if (loading) View.VISIBLE else View.GONE
        v.playPause.visibility = if (loading) View.GONE else View.VISIBLE
        v.playPause.setImageResource(if (playing) R.drawable.ic_pause_bold else R.drawable.ic_play_black)
        v.playPause.contentDescription = getString(if (playing) R.string.pause else R.string.play)
    }

    private fun skip(back: Boolean) {
        val switcher = service()?.stateSwitcher ?: return
        if (back) {
            BookBadgeUtils.sendPrevious15Event("control_sample")
            switcher.prev15()
        } else {
            BookBadgeUtils.sendNext15Event("control_sample")
            switcher.next15()
        }
        refreshProgress()
    }

    private fun openFragment(className: String) {
        val activity = parentActivity
        activity.supportFragmentManager.fragmentFactory = PlayerFragmentFactory()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.provideSlideUpContainerId(), fragment, className)
            .addToBackStack(className)
            .commitAllowingStateLoss()
    }

    /** The full version is bought on the book's page. */
    private fun buyFullVersion(cover: View) {
        val book = service()?.activeBook ?: return
        parentActivity.startBookDetailsFragment(book, cover)
        expandPanel(false)
    }

    // ----- speed and sleep timer

    private fun showPlaybackSpeedDialog() {
        val service = service() ?: return
        val book = service.activeBook ?: return
        val dialog = PlaybackSpeedDialogFragment.newInstance(service.getActiveBookFile(book))
        dialog.setButtonsListener {
            updatePlaybackSpeedText()
            refreshProgress()
        }
        dialog.show(parentFragmentManager, SPEED_DIALOG_TAG)
    }

    private fun showAutoTurnOffDialog() {
        val service = service() ?: return
        val book = service.activeBook ?: return
        parentFragmentManager.setFragmentResultListener(AutoTurnOffDialogFragment.RESULT_REQUEST_KEY, this) { _, result ->
            when (val value = result.getInt(AutoTurnOffDialogFragment.RESULT_VALUE_KEY, -1)) {
                -1 -> {
                    service.dismissTurnOffAlarm()
                    service.dismissCDTimer()
                    prefs().edit().putBoolean("CdTimerActiveKey", false).apply()
                    views?.timerText?.setText(R.string.player_sleep_timer)
                }
                -2 -> {
                    // Stops at the end of the current part (the service reads the flag).
                    service.dismissTimers()
                    prefs().edit().putBoolean("CdTimerActiveKey", true).apply()
                    views?.timerText?.setText(R.string.end_book_mode_turn_off_auto_dialog_standard)
                }
                else -> {
                    service.dismissTurnOffAlarm()
                    service.dismissCDTimer()
                    service.setTurnOffAlarm(value.toLong())
                    service.setCDTimer(value.toLong(), this)
                    prefs().edit().putBoolean("CdTimerActiveKey", true).apply()
                }
            }
        }
        AutoTurnOffDialogFragment.newInstance(service.getActiveBookFile(book)).show(parentFragmentManager, TIMER_DIALOG_TAG)
    }

    private fun prefs() = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun onCDTick(millisUntilFinished: Long) {
        views?.timerText?.text = PlayerIndexViews.formatDuration(millisUntilFinished)
    }

    override fun onCDFinish() {
        views?.timerText?.setText(R.string.player_sleep_timer)
    }

    // ----- lifecycle and player states

    override fun onResume() {
        super.onResume()
        initiateFragment()
        views?.root?.removeCallbacks(ticker)
        views?.root?.post(ticker)
    }

    override fun onPause() {
        super.onPause()
        views?.root?.removeCallbacks(ticker)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views?.root?.removeCallbacks(ticker)
        views = null
        _rootBinding = null
    }

    override fun onPlayerResumingActions() = showPlaying(playing = true, loading = false)

    override fun onPlayerPausedActions() = showPlaying(playing = false, loading = false)

    override fun onPlayerFinishedActions() = showPlaying(playing = false, loading = false)

    override fun onPlayerBufferingActions() = showPlaying(playing = true, loading = true)

    override fun onPlayerRestartedActions() = showPlaying(playing = false, loading = true)

    override fun onPlayerLoadingActions() {
        showPlaying(playing = false, loading = true)
        initiateFragment()
    }

    override fun onPlayerStoppedActions() {
        showPlaying(playing = false, loading = false)
    }

    /** With the player stopped, a collapse takes this screen out of the panel. */
    override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
        super.onPanelStateChanged(panel, previousState, newState)
        if (newState == PanelState.COLLAPSED && !AudioPlayerService.serviceRunning && isAdded) {
            parentActivity.removeControlFragmentAttachObserver()
            removeFragment(this, 0, 0)
        }
    }

    companion object {
        const val TAG = "PlayerControlSampleFragment"
        const val DEFAULT_FLAG = 0
        private const val TICK_MS = 500L
        private const val PREFS = " ir.privazo.player.persistence.STORAGE"
        private const val SPEED_DIALOG_TAG = "PlayBackSpeedContainer"
        private const val TIMER_DIALOG_TAG = "AutoTurnOffContainer"

        @JvmStatic
        fun newInstance() = PlayerControlSampleFragment().apply { arguments = Bundle() }
    }
}
