/*
 * Shows a playback speed dialog with a list of preset speeds, a seek bar and step buttons, and
 * applies the chosen speed to the audio player service. createContentView builds five presets,
 * restores the saved list index and syncs the slider and labels to the current speed. Every path
 * that changes the speed goes through setPlaybackSpeed, which sends PlaybackParameters to the
 * player and then moves the slider and labels. Slider progress and speed are tied by speed = 0.5 +
 * progress / 10 over progress 0 to 25, so the range is 0.5x to 3.0x. The list highlight follows
 * through selectSpeedIndex, by index or by exact speed match. The dialog dismisses itself on state
 * restore or configuration change, and on dismissal re-applies the speed from getPlaybackSpeed.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import com.google.android.exoplayer2.PlaybackParameters

import ir.privazo.dataprovider.data.BookFile
import ir.privazo.player.service.AudioPlayerService

class PlaybackSpeedDialog : InjectableScreenFragment(),

    ListAdapter2 {

    /**
     * A preset tap applies that entry's speed, highlights it and logs the change with the source
     * "defaults".
     */
    override fun onSpeedItemClick(index: Int, view: View) {
        val value: Float = speedList[index].value
        setPlaybackSpeed(value)
        selectSpeedIndex(index)
        AppUtils3.logSpeedChange("defaults", value)
    }

    /**
     * Must be set before applyTheme runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inkReaderStorage: InkReaderSettings
    /**
     * Assigned in createContentView; every method that touches the views needs that call to have
     * happened first.
     */
    private lateinit var binding: PlaybackSpeedBinding
    private var speedHolder: SpeedHolder? = null
    private lateinit var speedItemsRvAdapter: PlaybackSpeedAdapter
    private var savedSpeedIndex: Int = 0
    private var currentSpeed: Float = 0f
    private lateinit var speedList: ArrayList<DialogItem>
    /**
     * Resolved on first access only; setPlaybackSpeed throws if this is still null then.
     */
    private val audioService: AudioPlayerService? by lazy { this.injectSafe() }

    /**
     * An index of -1 leaves no entry highlighted and also stores -1 as savedSpeedIndex.
     */
    fun selectSpeedIndex(index: Int) {
        speedItemsRvAdapter.selectedPosition = index
        speedItemsRvAdapter.notifyItemChanged(index)
        speedItemsRvAdapter.submitList(speedList, forceRefresh = true)
        savedSpeedIndex = index
    }

    /**
     * Shows the speed with Persian digits in both speed labels; for example 1.5f displays as "1.5"
     * in Persian digits.
     */
    fun updateSpeedLabels(speed: Float) {
        binding.speedValueText.text = AppUtils.convertStringToPersianDigits(speed.toString())
        binding.speedValueAltText?.text = AppUtils.convertStringToPersianDigits(speed.toString())

        // Hide "Normal" label if speed is not 1.0
        val isNormal = !(speed.toDouble() > 1.0) && !(speed.toDouble() < 1.0)
        // Only exactly 1.0 counts as normal, since both comparisons must fail; INVISIBLE keeps the
        // label's space so the layout does not shift.
        binding.normalSpeedLabel.visibility = if (isNormal) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The animated setProgress overload exists only from API 24 (N); older devices jump to the
     * value without animation.
     */
    fun setSeekProgress(progress: Int, animate: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.seekBar?.setProgress(progress, animate)
        } else {
            binding.seekBar?.progress = progress
        }
    }

    /**
     * Builds the views and initial state; the preset list must exist before the posted
     * selectSpeedIndex call runs.
     */
    override fun createContentView(): View {
        val bookFile: BookFile? = if (arguments != null) {
            arguments?.getSerializable("ArgsActiveTrack") as BookFile
        } else {
            null
        }
        binding = PlaybackSpeedBinding.inflate(layoutInflater)

        binding.root.visibility = View.INVISIBLE
        currentSpeed = getPlaybackSpeed(requireContext())

        val prefs = requireContext().getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        )
        // A missing key falls back to DEFAULT_SPEED_INDEX, the 1.0x entry.
        savedSpeedIndex = prefs.getInt("PlaybackSpeedIndexKey", DEFAULT_SPEED_INDEX)

        // Generate list
        speedList = arrayListOf()
        // List order fixes each preset's index and must match the table in selectSpeedFromValue
        // (0.8 to 0, 2.0 to 4).
        speedList.add(DialogItem(getString(R.string.speed_0_8), 0.8f))
        speedList.add(DialogItem(getString(R.string.speed_1), 1.0f)) // Default
        speedList.add(DialogItem(getString(R.string.speed_1_2), 1.2f))
        speedList.add(DialogItem(getString(R.string.speed_1_5), 1.5f))
        speedList.add(DialogItem(getString(R.string.speed_2), 2.0f))

        // Initial UI
        updateSpeedLabels(currentSpeed)
        // Inverse of progressToSpeed; toInt truncates, so for example 1.5 gives 15 - 5 = 10.
        setSeekProgress(((currentSpeed * 10) - 5).toInt(), animate = false)

        // Listeners
        binding.closeView?.setOnClickListener(clickListener)
        binding.backView?.setOnClickListener(clickListener)

        // Seek Bar Logic
        with(binding.seekBar) {
            // Progress 25 maps to 0.5 + 2.5 = 3.0x, the top speed.
            max = 25
            // Starts at the current playback speed.
            binding.currentSpeedText?.text = AppUtils.convertStringToPersianDigits(currentSpeed.toString())

            // Captured by the listener below and flipped only by touch start and stop.
            var isTrackingTouch = false
            val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    val currentSpeed = progressToSpeed(progress)
                    binding.currentSpeedText?.text = AppUtils.convertStringToPersianDigits(currentSpeed.toString())

                    // Only a user drag applies the speed. Programmatic progress changes from
                    // setPlaybackSpeed update the text but do not reapply the speed, which avoids
                    // a feedback loop.
                    if (isTrackingTouch && fromUser) {
                        setPlaybackSpeed(currentSpeed)
                        selectSpeedIndex(-1) // Deselect list
                        AppUtils3.logSpeedChange("seekbar", currentSpeed)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isTrackingTouch = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isTrackingTouch = false
                }
            }
            setOnSeekBarChangeListener(seekBarChangeListener)
        }

        binding.decreaseButton.setOnClickListener(clickListener)
        binding.increaseButton.setOnClickListener(clickListener)

        if (speedList.isNotEmpty()) {
            // Posted to the view's queue so the highlight is applied after the current setup pass,
            // not during it.
            binding.root.post { selectSpeedIndex(savedSpeedIndex) }
        }

        binding.closeView?.contentDescription = getString(R.string.close_transition)
        binding.backView?.contentDescription = getString(R.string.back)
        return binding.root
    }
    override fun applyTheme(themeProvider: ThemeProvider) {
        // The ink reader mode uses a different container background; the panels and texts get the
        // same colors in both modes.
        if (!inkReaderStorage.isInkReaderActive()) {
            binding.container.background = themeProvider.getThemeIcon105(requireContext())
        } else {
            binding.container.background = themeProvider.getThemeIcon96(requireContext())
        }
        binding.headerPanel.setBackgroundColor(themeProvider.getThemeSize21(requireContext()))
        binding.bodyPanel.setBackgroundColor(themeProvider.getThemeSize21(requireContext()))
        binding.footerPanel.setBackgroundColor(themeProvider.getThemeSize21(requireContext()))
        var color = themeProvider.getThemeSize101(requireContext())
        ViewUtils.setTextColors(
            color,
            binding.titleText,
            binding.speedValueText,
            binding.labelTextA,
            binding.speedValueAltText,
            binding.labelTextB,
            binding.currentSpeedText,
            binding.speedLabel
        )
        color = themeProvider.getThemeSize50(requireContext())
        ViewUtils.setTextColors(color, binding.normalSpeedLabel)
        var color2 = themeProvider.getThemeSize80(requireContext())
        ViewUtils.setTextColors(color2, binding.increaseButton)
        color2 = themeProvider.getThemeSize80(requireContext())

        ViewUtils.setTextColors(color2, binding.increaseButton)
        color2 = themeProvider.getThemeSize73(requireContext())

        ViewUtils.setTextColors(color2, binding.decreaseButton)
        color2 = themeProvider.getThemeSize73(requireContext())
        ViewUtils.setImageTints(color2, binding.closeView, binding.backView)
        binding.backView?.setBackground(themeProvider.getThemeIcon12(requireContext()))
        binding.closeView?.setBackground(themeProvider.getThemeIcon12(requireContext()))
    }

    fun setPlaybackSpeed(speed: Float) {
        currentSpeed = speed
        // Fails if the service could not be injected. With no playback controller, only the slider
        // and labels change.
        val playbackController = audioService!!.playbackController
        if (playbackController != null) {
            with(playbackController) {
                // Sets the speed on the player while leaving pitch at the PlaybackParameters
                // default, then refreshes the playback notification.
                val playbackParameters = PlaybackParameters(speed)
                service.player?.playbackParameters = playbackParameters
                playbackController.notificationHelper.refresh()
            }
        }
        // For example, a speed of 2.0 moves the slider to 20 - 5 = 15.
        val progress = ((speed * 10) - 5).toInt()
        setSeekProgress(progress, true)
        updateSpeedLabels(speed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has lost its live state, so it closes at once instead of showing.
        if (savedInstanceState != null) {
           dismissAllowingStateLoss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes on any configuration change rather than rebuilding for the new configuration.
        dismissAllowingStateLoss()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Re-applies the value from getPlaybackSpeed when the dialog closes; requireContext throws
        // if the fragment is already detached.
        setPlaybackSpeed(getPlaybackSpeed(requireContext()))
    }

    private var clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.close_view, R.id.back_view -> {
                    dismiss()
                }

                // Steps one notch up, clamped to max 25 (3.0x). This applies the speed and moves the
                // slider, labels and list highlight.
                R.id.increase_button -> {
                    val currentVal = binding.seekBar.progress
                    // 1. Calculate new progress
                    val targetProgress = (currentVal + 1).coerceAtMost(binding.seekBar.max)
                    // Logic: SeekBar progress -> Speed (Formula: speed = 0.5 + (prog/10))
                    // So SeekBar 1 = 0.6x speed (if min is 0.5)
                    val newSpeed = 0.5f + (targetProgress / 10f)
                    // 2. Apply the speed and move the Slider
                    setPlaybackSpeed(newSpeed)
                    setSeekProgress(targetProgress, true)
                    // 3. Update text & List selection
                    updateSpeedLabels(newSpeed)

                    // Try to find if this speed exists in the list to highlight it
                    selectSpeedFromValue(newSpeed)
                }

                R.id.decrease_button -> {
                    val currentVal = binding.seekBar.progress
                    // Clamped at 0, so at progress 0 the speed stays at 0.5x.
                    val targetProgress = (currentVal - 1).coerceAtLeast(0)
                    // Same formula as progressToSpeed; for example progress 7 gives 0.5 + 0.7 =
                    // 1.2.
                    val newSpeed = 0.5f + (targetProgress / 10f)

                    setPlaybackSpeed(newSpeed)
                    setSeekProgress(targetProgress, true)
                    updateSpeedLabels(newSpeed)
                    // Highlights a preset only if the stepped speed equals one exactly, otherwise
                    // clears the highlight.
                    selectSpeedFromValue(newSpeed)
                }
            }
        }
    }

    // Highlights the list entry matching the given speed, or none if there is no such entry
    fun selectSpeedFromValue(speed: Float) {
        // Exact float equality; a computed speed that differs from a preset in its last bit yields
        // -1.
        val index = when (speed) {
            0.8f -> 0
            1.0f -> 1
            1.2f -> 2
            1.5f -> 3
            2.0f -> 4
            else -> -1
        }
        selectSpeedIndex(index)
    }

    companion object {
        /**
         * Index of the 1.0x entry in the preset list.
         */
        const val DEFAULT_SPEED_INDEX = 1

        // Maps seek bar progress to playback speed
        fun progressToSpeed(progress: Int): Float {
            // Progress 0 gives 0.5x and progress 25 gives 3.0x.
            return 0.5f + (progress / 10f)
        }
    }
}
