package ir.zennetro.mybook.reader.pdf.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity

/** Writes or edits the note of a page of the PDF reader. */
@AndroidEntryPoint
class PdfNoteDialogFragment : Hilt_PdfNoteDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val reader = activity as? NewPDFReaderActivity
        val noteId = arguments?.getInt(ARG_ID) ?: 0
        val page = arguments?.getInt(ARG_PAGE) ?: 0
        val input = EditText(context).apply {
            setHint(R.string.epub_note_hint)
            minLines = 3
            setText(reader?.notes()?.firstOrNull { it.id == noteId }?.note.orEmpty())
        }
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.pdf_page, page + 1))
            .setView(input)
            .setPositiveButton(R.string.epub_save) { _, _ -> reader?.saveNote(noteId, input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val TAG = "PdfNoteDialogFragment"
        private const val ARG_ID = "noteId"
        private const val ARG_PAGE = "page"

        @JvmStatic
        fun newInstance(noteId: Int, page: Int) = PdfNoteDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, noteId)
                putInt(ARG_PAGE, page)
            }
        }
    }
}
