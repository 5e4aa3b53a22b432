package ir.zennetro.mybook.reader.epub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.EpubReaderActivity

/**
 * The reader's contents (the book's chapters) or, with [ARG_BOOKMARKS], its bookmarks (a long
 * press removes one). A tap opens the place and closes the contents dialog.
 */
@AndroidEntryPoint
class EpubTOCFragment : Hilt_EpubTOCFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reader = activity as? EpubReaderActivity ?: return View(requireContext())
        val rows = if (arguments?.getBoolean(ARG_BOOKMARKS) == true) {
            reader.bookmarks().map { bookmark ->
                val chapter = bookmark.pageNo / 1000
                val percent = (bookmark.pageNo % 1000) / 10
                EpubListViews.Row(reader.chapterTitle(chapter), "$percent%", onClick = {
                    reader.openBookmark(bookmark)
                    (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
                }, onLongClick = {
                    reader.removeBookmark(bookmark.id)
                    (parentFragment as? EpubContentDialogFragment)?.showTab(EpubContentDialogFragment.TAB_BOOKMARKS)
                })
            }
        } else {
            (0 until reader.chapterCount).map { index ->
                EpubListViews.Row(reader.chapterTitle(index), if (index == reader.chapterIndex) "•" else null, onClick = {
                    reader.goTo(index, 0f)
                    (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
                })
            }
        }
        val empty = getString(if (arguments?.getBoolean(ARG_BOOKMARKS) == true) R.string.epub_no_bookmarks else R.string.epub_no_results)
        return EpubListViews.list(requireContext(), rows, empty)
    }

    companion object {
        const val ARG_BOOKMARKS = "bookmarks"

        @JvmStatic
        fun newInstance(bookmarks: Boolean) = EpubTOCFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_BOOKMARKS, bookmarks) }
        }
    }
}
