/*
 * Shows a bottom sheet of auto turn-off choices, each pairing a label with a duration in
 * milliseconds or a negative marker. createContentView builds the list, applies the stored
 * selected index to the adapter and scrolls to it. onItemClick logs the choice when analytics is
 * available, posts the integer value as a fragment result, saves the position and dismisses the
 * sheet. The sheet also closes itself on a configuration change or when recreated from saved
 * state.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import ir.privazo.dataprovider.data.BookFile

class AutoTurnOffDialog : BaseBottomSheetDialogFragment(), ListAdapter2 {
    lateinit var autoTurnOffRvAdapter: AutoTurnOffAdapter
    lateinit var binding: AutoTurnOffBinding
    lateinit var timeList: ArrayList<DialogItem>

    /**
     * Read in createContentView and applyTheme, so it must be assigned before either runs, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var inkReaderStorage: InkReaderSettings

    override fun createContentView(): View {
        if (arguments != null) {
            val activeTrack = arguments?.getSerializable("ArgsActiveTrack") as BookFile
        }

        binding = AutoTurnOffBinding.inflate(layoutInflater)

        timeList = ArrayList()
        // -1f means no turn-off and -2f means stop at the end of the book; the others are
        // milliseconds, e.g. 10 * 60 * 1000 = 600000 for ten minutes.
        timeList.add(DialogItem(getString(R.string.none_turn_off_auto_dialog_standard), -1f))
        timeList.add(DialogItem(getString(R.string.ten_mins_turn_off_auto_dialog_standard), 10 * 60 * 1000f))
        timeList.add(DialogItem(getString(R.string.fifteen_mins_turn_off_auto_dialog_standard), 15 * 60 * 1000f))
        timeList.add(DialogItem(getString(R.string.thirty_mins_turn_off_auto_dialog_standard), 30 * 60 * 1000f))
        timeList.add(DialogItem(getString(R.string.forty_five_mins_turn_off_auto_dialog_standard), 45 * 60 * 1000f))
        timeList.add(DialogItem(getString(R.string.sixty_mins_turn_off_auto_dialog_standard), 60 * 60 * 1000f))
        timeList.add(DialogItem(getString(R.string.ninety_mins_turn_off_auto_dialog_standard), 90 * 60 * 1000f))
        timeList.add(DialogItem(getString(R.string.end_book_mode_turn_off_auto_dialog_standard), -2f))

        if (!timeList.isEmpty()) {
            autoTurnOffRvAdapter = AutoTurnOffAdapter(this, inkReaderStorage.isInkReaderActive)
            // The stored value is a list position, not a time; with nothing stored it falls back
            // to DEFAULT_INDEX, the first row.
            var index = requireContext().getSharedPreferences(" ir.privazo.player.persistence.STORAGE", 0)
                .getInt("TurnOffAlarmIndexKey", DEFAULT_INDEX)

            // A stored -1 leaves the adapter's selection as it was.
            if (index != -1) {
                autoTurnOffRvAdapter.selectedPosition = index
            }
            val layoutManager = RecyclerViewHelper.createLayoutManager(
                requireContext(),
                Orientation.VERTICAL, false, true
            )
            RecyclerViewHelper.setupRecyclerView(layoutManager, binding.rvAutoTurnOff, autoTurnOffRvAdapter)

            autoTurnOffRvAdapter.setItems(timeList, true)
            binding.rvAutoTurnOff.smoothScrollToPosition(index)
        }
        return binding.root
    }

    override fun applyTheme(theme: ThemeProvider) {
        // Ink reader mode takes the theme's separate ink background, while the title colour is the
        // same in both modes.
        if (!inkReaderStorage.isInkReaderActive) {
            binding.container.setBackground(theme.getBackgroundDrawable(requireContext()))
        } else {
            binding.container.setBackground(theme.getInkBackgroundDrawable(requireContext()))
        }

        ViewUtils.setTextColor(theme.getTextColor(requireContext()), binding.title)
    }

    override fun onItemClick(position: Int, view: View?) {
        // Truncating to Int keeps the markers as -1 and -2 and durations exact, e.g. 900000f
        // becomes 900000 for fifteen minutes.
        val time: Int = timeList[position].value.toInt()

        val mAnalytics: PlayerAnalytics? = playerAnalytics
        mAnalytics?.let {
            val bundle = Bundle()
            // -2 maps to endOfSection, and -1, like any unmatched value, falls through to off.
            val state = when(time) {
                10 * 60 * 1000 -> "10Mins"
                15 * 60 * 1000 -> "15Mins"
                30 * 60 * 1000 -> "30Mins"
                45 * 60 * 1000 -> "45Mins"
                60 * 60 * 1000-> "60Mins"
                90 * 60 * 1000 -> "90Mins"
                -2 -> "endOfSection"
                else -> "off"
            }
            bundle.putString("auto_turn_off_val", state)
            it.logEvent(bundle, "ply_auto_turn_off_change")
        }

        // Listeners on TurnOffDialogListenerKey receive the raw value: milliseconds, -1 or -2.
        val bundle = Bundle()
        bundle.putInt("ResultBundleKey", time)
        setFragmentResult("TurnOffDialogListenerKey", bundle)

        // The clicked position, not its time value, is marked and then saved through Checks before
        // the sheet closes.
        autoTurnOffRvAdapter.selectedPosition = position
        autoTurnOffRvAdapter.notifyItemChanged(position)
        autoTurnOffRvAdapter.setItems(timeList, true)
        Checks.saveTurnOffAlarmIndex(position, requireContext())

        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after the
        // state has been saved.
        this.dismissAllowingStateLoss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so the restored sheet is closed
        // instead of shown again.
        if (savedInstanceState != null) {
            this.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
