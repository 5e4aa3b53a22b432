package ir.privazo.player.ui.dialogs

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.repository.model.InkReaderStorage
import ir.zennetro.mybook.R
import unnamed.Analytics

/**
 * The player's sleep timer picker. The choice goes back to the caller as a fragment result under
 * [RESULT_REQUEST_KEY]: an int under [RESULT_VALUE_KEY], -1 for off, -2 for the end of the current
 * part, else a time in milliseconds. The chosen row and value are kept in the player's storage.
 */
class AutoTurnOffDialogFragment : BottomSheetDialogFragment() {
    /** Set by the graph's members injector when one runs; the dialog works without it. */
    @JvmField
    var inkReaderStorage: InkReaderStorage? = null

    private val options: List<Pair<Int, Int>> = listOf(
        R.string.none_turn_off_auto_dialog_standard to -1,
        R.string.ten_mins_turn_off_auto_dialog_standard to 10 * 60 * 1000,
        R.string.fifteen_mins_turn_off_auto_dialog_standard to 15 * 60 * 1000,
        R.string.thirty_mins_turn_off_auto_dialog_standard to 30 * 60 * 1000,
        R.string.forty_five_mins_turn_off_auto_dialog_standard to 45 * 60 * 1000,
        R.string.sixty_mins_turn_off_auto_dialog_standard to 60 * 60 * 1000,
        R.string.ninety_mins_turn_off_auto_dialog_standard to 90 * 60 * 1000,
        R.string.end_book_mode_turn_off_auto_dialog_standard to -2,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog closes at once: it keeps no state across recreation.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = PlayerDialogViews.column(context, inkReaderStorage?.isInkReaderEnabled() == true)
        column.addView(PlayerDialogViews.title(context, getString(R.string.auto_turn_off_title)))
        val selectedIndex = context.getSharedPreferences(PlayerDialogViews.STORAGE, Context.MODE_PRIVATE)
            .getInt(INDEX_KEY, DEFAULT_INDEX)
        options.forEachIndexed { index, (label, value) ->
            val row = PlayerDialogViews.row(context, getString(label), index == selectedIndex)
            row.setOnClickListener { onOptionClicked(index, value) }
            column.addView(row)
        }
        return column
    }

    private fun onOptionClicked(index: Int, value: Int) {
        val state = when (value) {
            -1 -> "off"
            -2 -> "endOfSection"
            else -> "${value / 60000}Mins"
        }
        Analytics.tracker?.logEvent(Bundle().apply { putString("auto_turn_off_val", state) }, "ply_auto_turn_off_change")
        // The value is kept too: the player and the control screens read it (-2: stop at the part's end).
        requireContext().getSharedPreferences(PlayerDialogViews.STORAGE, Context.MODE_PRIVATE)
            .edit().putInt(INDEX_KEY, index).putInt(RESULT_VALUE_KEY, value).apply()
        setFragmentResult(RESULT_REQUEST_KEY, Bundle().apply { putInt(RESULT_VALUE_KEY, value) })
        dismissAllowingStateLoss()
    }

    /** The dialog is not kept across configuration changes; it closes instead. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissAllowingStateLoss()
    }

    companion object {
        const val RESULT_REQUEST_KEY = "TurnOffDialogListenerKey"
        const val RESULT_VALUE_KEY = "TurnOffAlarmResultKey"
        const val INDEX_KEY = "TurnOffAlarmIndexKey"
        const val DEFAULT_INDEX = 0
        private const val ARG_ACTIVE_TRACK = "ArgsActiveTrack"

        @JvmStatic
        fun newInstance(activeTrack: BookFile?): AutoTurnOffDialogFragment =
            AutoTurnOffDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ACTIVE_TRACK, activeTrack) }
            }
    }
}
