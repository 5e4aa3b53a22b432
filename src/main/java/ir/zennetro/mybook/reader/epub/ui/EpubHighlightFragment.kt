package ir.zennetro.mybook.reader.epub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.EpubReaderActivity
import javax.inject.Inject

/**
 * The book's highlights with their notes. A tap opens the highlight's place; a long press offers
 * editing the note or removing the highlight.
 */
@AndroidEntryPoint
class EpubHighlightFragment : Hilt_EpubHighlightFragment() {
    @Inject
    lateinit var repository: PrivazoAppRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reader = activity as? EpubReaderActivity ?: return View(requireContext())
        val rows = reader.highlights().map { highlight ->
            val subtitle = listOfNotNull(reader.chapterTitle(highlight.chapterIndex), highlight.note?.takeIf { it.isNotBlank() }).joinToString("\n")
            EpubListViews.Row(getString(R.string.epub_highlight) + " " + (highlight.startOffset), subtitle, onClick = {
                reader.openHighlight(highlight)
                (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            }, onLongClick = {
                AlertDialog.Builder(requireContext())
                    .setItems(arrayOf(getString(R.string.epub_note), getString(R.string.epub_remove_highlight))) { _, which ->
                        if (which == 0) {
                            reader.editNote(highlight.id, null)
                        } else {
                            reader.removeHighlight(highlight.id)
                            (parentFragment as? EpubContentDialogFragment)?.showTab(EpubContentDialogFragment.TAB_HIGHLIGHTS)
                        }
                    }
                    .show()
            })
        }
        return EpubListViews.list(requireContext(), rows, getString(R.string.epub_no_highlights))
    }

    companion object {
        @JvmStatic
        fun newInstance() = EpubHighlightFragment()
    }
}
