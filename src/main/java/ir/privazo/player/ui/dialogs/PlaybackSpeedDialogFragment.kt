package ir.privazo.player.ui.dialogs

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.repository.model.InkReaderStorage
import ir.zennetro.mybook.R
import unnamed.Analytics
import unnamed.NumberFormatter

/**
 * The player's playback speed picker: preset rows (0.8x to 2x) and a slider from 0.5x to 3.0x in
 * 0.1x steps. A choice is saved under "PlaybackSpeedKey" (the service reads it when it builds the
 * player) and sent to the running service with ACTION_PLAYBACK_SPEED; then the buttons listener
 * is told so the caller can refresh its speed and remaining-time texts.
 */
class PlaybackSpeedDialogFragment : BottomSheetDialogFragment() {
    /** Set by the graph's members injector when one runs; the dialog works without it. */
    @JvmField
    var inkReaderStorage: InkReaderStorage? = null

    /** What the caller runs after each speed change. */
    fun interface ButtonsListener {
        fun onSpeedChanged()
    }

    private var buttonsListener: ButtonsListener? = null
    private val presets = listOf(
        R.string.speed_0_8 to 0.8f,
        R.string.speed_1 to 1.0f,
        R.string.speed_1_2 to 1.2f,
        R.string.speed_1_5 to 1.5f,
        R.string.speed_2 to 2.0f,
    )
    private var rows: List<TextView> = emptyList()
    private var speedText: TextView? = null

    fun setButtonsListener(listener: ButtonsListener?) {
        buttonsListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = PlayerDialogViews.column(context, inkReaderStorage?.isInkReaderEnabled() == true)
        column.addView(PlayerDialogViews.title(context, getString(R.string.playback_speed_title)))
        val current = currentSpeed(context)
        speedText = PlayerDialogViews.row(context, speedLabel(current), false).also { column.addView(it) }
        rows = presets.mapIndexed { index, (label, value) ->
            PlayerDialogViews.row(context, getString(label), Math.abs(value - current) < 0.01f).also { row ->
                row.setOnClickListener { applySpeed(value, "defaults") }
                column.addView(row)
            }
        }
        val slider = SeekBar(context).apply {
            max = 25
            progress = speedToProgress(current)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) applySpeed(progressToSpeed(progress), "seekbar")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
        column.addView(slider)
        return column
    }

    private fun applySpeed(speed: Float, source: String) {
        val context = requireContext()
        context.getSharedPreferences(PlayerDialogViews.STORAGE, Context.MODE_PRIVATE).edit()
            .putFloat("PlaybackSpeedKey", speed)
            .putInt("PlaybackSpeedIndexKey", presets.indexOfFirst { Math.abs(it.second - speed) < 0.01f })
            .apply()
        // The service applies the new speed to the player that is playing now.
        val intent = Intent(context, AudioPlayerService::class.java)
            .setAction(AudioPlayerService.ACTION_PLAYBACK_SPEED)
            .putExtra(AudioPlayerService.EXTRAS_PLAYBACK_SPEED, speed)
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            // Not allowed from the background; the saved speed applies when the player is rebuilt.
        }
        Analytics.tracker?.logEvent(Bundle().apply {
            putString("source", source)
            putFloat("speed", speed)
        }, "ply_speed_change")
        speedText?.text = speedLabel(speed)
        rows.forEachIndexed { index, row ->
            val selected = Math.abs(presets[index].second - speed) < 0.01f
            row.text = if (selected) "\u2713  " + getString(presets[index].first) else getString(presets[index].first)
            row.isSelected = selected
            row.typeface = Typeface.create(row.typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
        buttonsListener?.onSpeedChanged()
    }

    private fun speedLabel(speed: Float): String =
        NumberFormatter.localizeDigits(String.format(java.util.Locale.US, "%.1f", speed)) + "x"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_ACTIVE_TRACK = "ArgsActiveTrack"

        /** Slider progress 0..25 is 0.5x..3.0x. */
        fun progressToSpeed(progress: Int): Float = Math.round((0.5f + progress / 10f) * 10f) / 10f

        fun speedToProgress(speed: Float): Int = Math.round(speed * 10f - 5f).coerceIn(0, 25)

        fun currentSpeed(context: Context): Float =
            context.getSharedPreferences(PlayerDialogViews.STORAGE, Context.MODE_PRIVATE).getFloat("PlaybackSpeedKey", 1.0f)

        @JvmStatic
        fun newInstance(activeTrack: BookFile?): PlaybackSpeedDialogFragment =
            PlaybackSpeedDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ACTIVE_TRACK, activeTrack) }
            }
    }
}
