package ir.zennetro.mybook.reader.epub.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.EpubReaderActivity

/** Writes or edits the note of a highlight (its quote shown above the note). */
@AndroidEntryPoint
class EpubNoteDialogFragment : Hilt_EpubNoteDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val reader = activity as? EpubReaderActivity
        val highlightId = arguments?.getInt(ARG_ID) ?: 0
        val existing = reader?.highlights()?.firstOrNull { it.id == highlightId }
        val p = EpubListViews.dp(context, 20)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(p, p / 2, p, 0)
        }
        val quote = arguments?.getString(ARG_QUOTE).orEmpty()
        if (quote.isNotEmpty()) column.addView(TextView(context).apply { text = "«$quote»"; maxLines = 4 })
        val input = EditText(context).apply {
            setHint(R.string.epub_note_hint)
            setText(existing?.note.orEmpty())
            minLines = 3
        }
        column.addView(input)
        return AlertDialog.Builder(context)
            .setTitle(R.string.epub_note)
            .setView(column)
            .setPositiveButton(R.string.epub_save) { _, _ -> reader?.saveNote(highlightId, input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val TAG = "EpubNoteDialogFragment"
        private const val ARG_ID = "highlightId"
        private const val ARG_QUOTE = "quote"

        @JvmStatic
        fun newInstance(highlightId: Int, quote: String) = EpubNoteDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, highlightId)
                putString(ARG_QUOTE, quote)
            }
        }
    }
}
