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
import unnamed.ComparatorPair
import unnamed.HighlightContentCreator
import unnamed.ItemSelector
import unnamed.PageMapper

/**
 * The book's highlights with their notes. A tap opens the highlight's place; a long press offers
 * editing the note or removing the highlight.
 */
@AndroidEntryPoint
class EpubHighlightFragment : Hilt_EpubHighlightFragment() {
    @Inject
    lateinit var repository: PrivazoAppRepository
    private var itemSelector: ItemSelector? = null
    private var countListener: OnHighlightCountChangedListener? = null

    /** The contents dialog's page: the chosen highlight and the list's size go to the dialog. */
    fun interface OnHighlightCountChangedListener { fun onHighlightCountChanged(count: Int) }
    fun setItemSelector(selector: ItemSelector?) { itemSelector = selector }
    fun setOnHighlightCountChangedListener(listener: OnHighlightCountChangedListener?) { countListener = listener }
    fun setBundleArguments(bookId: Int, theme: String?, font: String?, isRtl: Boolean) {
        arguments = Bundle().apply { putInt("BOOK_ID", bookId); putString("CURRENT_THEME", theme); putString("CURRENT_FONT", font); putBoolean("IS_RTL", isRtl) }
    }
    @Suppress("UNUSED_PARAMETER") // the written list reads the reader itself
    fun setParams(pageNumberCreator: PageMapper?, highlightContentCreator: HighlightContentCreator?, currentPage: ComparatorPair?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reader = activity as? EpubReaderActivity ?: return View(requireContext())
        val rows = reader.highlights().map { highlight ->
            val subtitle = listOfNotNull(reader.chapterTitle(highlight.chapterIndex), highlight.note?.takeIf { it.isNotBlank() }).joinToString("\n")
            EpubListViews.Row(getString(R.string.epub_highlight) + " " + (highlight.startOffset), subtitle, onClick = {
                itemSelector?.onItemSelected(highlight) ?: run {
                    reader.openHighlight(highlight)
                    (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
                }
            }, onLongClick = {
                AlertDialog.Builder(requireContext())
                    .setItems(arrayOf(getString(R.string.epub_note), getString(R.string.epub_remove_highlight))) { _, which ->
                        if (which == 0) {
                            reader.editNote(highlight.id, null)
                        } else {
                            reader.removeHighlight(highlight.id)
                            parentFragmentManager.beginTransaction().detach(this).attach(this).commitAllowingStateLoss()
                        }
                    }
                    .show()
            })
        }
        countListener?.onHighlightCountChanged(rows.size)
        return EpubListViews.list(requireContext(), rows, getString(R.string.epub_no_highlights))
    }

    companion object {
        @JvmStatic
        fun newInstance() = EpubHighlightFragment()
    }
}
