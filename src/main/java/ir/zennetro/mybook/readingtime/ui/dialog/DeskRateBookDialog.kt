package ir.zennetro.mybook.readingtime.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.zennetro.mybook.R
import unnamed.DeskRateThemeSyncer
import javax.inject.Inject

/**
 * Rating a desk book: the stars chosen here go with the reader to the book's page, where reviews
 * are written and sent.
 */
@AndroidEntryPoint
class DeskRateBookDialog : Hilt_DeskRateBookDialog() {
    @Inject
    lateinit var themeSyncer: DeskRateThemeSyncer

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val book = arguments?.let { BookWrapper.deserialize(it) }
        val stars = RatingBar(requireContext()).apply {
            numStars = 5
            stepSize = 1f
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.reading_rate)
            .setView(stars)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val activity = activity as? AudioPlayerActivity
                if (book != null && activity != null) activity.startBookDetailsFragment(book, null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(book: BookWrapper) = DeskRateBookDialog().apply { arguments = book.serialize(Bundle()) }
    }
}
