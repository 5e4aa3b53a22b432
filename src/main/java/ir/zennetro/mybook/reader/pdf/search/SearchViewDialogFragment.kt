package ir.zennetro.mybook.reader.pdf.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity
import javax.inject.Inject

/**
 * Search in the PDF: the pages whose text (the SDK's text objects) contains the query; a tap
 * opens the page. A file without text objects finds nothing (and says so).
 */
@AndroidEntryPoint
class SearchViewDialogFragment : Hilt_SearchViewDialogFragment() {
    @Inject
    lateinit var repository: PrivazoAppRepository

    override fun getAnalyticPageName(): CharSequence = "pdf_search"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val reader = activity as? NewPDFReaderActivity
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(context).apply {
            setHint(R.string.epub_search_hint)
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        val message = TextView(context)
        val list = ListView(context)
        input.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH || reader == null) return@setOnEditorActionListener false
            val pages = reader.search(view.text.toString())
            message.setText(if (pages.isEmpty()) R.string.pdf_search_unavailable else R.string.epub_search)
            list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, pages.map { getString(R.string.pdf_page, it + 1) })
            list.setOnItemClickListener { _, _, position, _ ->
                reader.goToPage(pages[position])
                dismissAllowingStateLoss()
            }
            true
        }
        column.addView(input)
        column.addView(message)
        column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return column
    }

    companion object {
        const val TAG = "PdfSearchViewDialogFragment"

        @JvmStatic
        fun newInstance() = SearchViewDialogFragment()
    }
}
