package ir.zennetro.mybook.readingtime.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import ir.privazo.dataprovider.data.BookWrapper
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import unnamed.DeskConfirmThemeSyncer

/** Asks before a book is taken off the reading desk. */
class DeskBookConfirmDialog : DialogFragment() {
    /** Set by the graph's members injector when one runs; the dialog works without it. */
    @JvmField
    var themeSyncer: DeskConfirmThemeSyncer? = null

    private val deskViewModel: ReadingDeskViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val book = arguments?.let { BookWrapper.deserialize(it) }
        return AlertDialog.Builder(requireContext())
            .setTitle(book?.title)
            .setMessage(R.string.reading_remove_confirm)
            .setPositiveButton(R.string.reading_remove_from_desk) { _, _ -> book?.let { deskViewModel.updateOnDesk(it, false) } }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(book: BookWrapper) = DeskBookConfirmDialog().apply { arguments = book.serialize(Bundle()) }
    }
}
