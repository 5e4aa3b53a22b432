package ir.zennetro.mybook.reader.pdf.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity
import javax.inject.Inject

/**
 * The PDF reader's notes (one per page it was written on). A tap opens the page; a long press
 * offers editing or removing the note.
 */
@AndroidEntryPoint
class PdfHighlightFragment : Hilt_PdfHighlightFragment() {
    @Inject
    lateinit var repository: PrivazoAppRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val reader = activity as? NewPDFReaderActivity
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }
        val pad = (12 * resources.displayMetrics.density).toInt()
        column.addView(TextView(context).apply {
            setText(R.string.pdf_notes)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setPadding(pad, pad, pad, pad)
            setOnClickListener { reader?.closeNotes() }
        })
        val notes = reader?.notes() ?: emptyList()
        if (notes.isEmpty()) {
            column.addView(TextView(context).apply { setText(R.string.pdf_no_notes); setPadding(pad, pad, pad, pad) })
            return column
        }
        val labels = notes.map { getString(R.string.pdf_page, it.pageIndex + 1) + (if (it.note.isNullOrBlank()) "" else "\n" + it.note) }
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, labels)
        list.setOnItemClickListener { _, _, position, _ ->
            reader?.closeNotes()
            reader?.goToPage(notes[position].pageIndex)
        }
        list.setOnItemLongClickListener { _, _, position, _ ->
            val note = notes[position]
            AlertDialog.Builder(context)
                .setItems(arrayOf(getString(R.string.epub_note), getString(R.string.epub_delete))) { _, which ->
                    if (which == 0) {
                        reader?.editNote(note.id, note.pageIndex)
                    } else {
                        reader?.removeNote(note.id)
                        reader?.closeNotes()
                    }
                }
                .show()
            true
        }
        column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return column
    }

    companion object {
        const val TAG = "PdfHighlightFragment"

        @JvmStatic
        fun newInstance() = PdfHighlightFragment()
    }
}
