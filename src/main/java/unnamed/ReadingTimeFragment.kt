package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import ir.privazo.generics.base.ActionBarScreen
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel

/**
 * The reading-time screen (opened from the library): the reading-time card (ReadingTimeLayout:
 * the reading desk, the reading report and the reminder) on a page of its own. Its view models are
 * the activity's (made by the activity's Hilt factory).
 */
class ReadingTimeFragment : ActionBarScreen() {
    private var layout: ReadingTimeLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        val provider = ViewModelProvider(activity)
        val card = ReadingTimeLayout(activity).apply {
            (activity as? AudioPlayerActivity)?.let { parentActivity = it }
            _readingTimeViewModel = provider[ReadingTimeViewModel::class.java]
            _readingDeskViewModel = provider[ReadingDeskViewModel::class.java]
            _readingReportViewModel = provider[ReadingReportViewModel::class.java]
        }
        layout = card
        return ScrollView(activity).apply { addView(card) }
    }

    override fun onResume() {
        super.onResume()
        layout?.observeEvents()
        // as on the home page (FirstPageFragment.refreshReadingTimeView): only a built card refreshes
        if (layout?.isLayoutInflated() == true) {
            layout?.refreshConnectionState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (layout?.isLayoutInflated() == true) {
            layout?.disposeSubscriptions()
        }
        layout = null
    }
}
