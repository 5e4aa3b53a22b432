package ir.zennetro.mybook.reader.epub.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.EpubReaderActivity
import java.util.concurrent.Executors

/**
 * Search in the book: the hits (chapter and the text around the match) of the engine's
 * book-wide search; a tap opens the chapter with the word found on the page.
 */
@AndroidEntryPoint
class EpubSearchViewDialogFragment : Hilt_EpubSearchViewDialogFragment() {
    private val worker = Executors.newSingleThreadExecutor()

    override fun getAnalyticPageName(): CharSequence = "epub_search"

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val results = FrameLayout(context)
        val input = EditText(context).apply {
            setHint(R.string.epub_search_hint)
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        input.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(view.text.toString(), results)
                true
            } else {
                false
            }
        }
        column.addView(input)
        column.addView(results, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return column
    }

    private fun search(query: String, results: FrameLayout) {
        val reader = activity as? EpubReaderActivity ?: return
        if (query.isBlank()) return
        worker.execute {
            val hits = reader.search(query.trim())
            results.post {
                if (!isAdded) return@post
                val rows = hits.map { hit ->
                    EpubListViews.Row(reader.chapterTitle(hit.chapterIndex), hit.snippet, onClick = {
                        reader.goTo(hit.chapterIndex, 0f, find = query.trim())
                        dismissAllowingStateLoss()
                    })
                }
                results.removeAllViews()
                results.addView(EpubListViews.list(requireContext(), rows, getString(R.string.epub_no_results)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        worker.shutdownNow()
    }

    companion object {
        const val TAG = "EpubSearchViewDialogFragment"

        @JvmStatic
        fun newInstance() = EpubSearchViewDialogFragment()
    }
}
