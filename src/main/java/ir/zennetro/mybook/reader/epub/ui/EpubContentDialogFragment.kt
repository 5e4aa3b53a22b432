package ir.zennetro.mybook.reader.epub.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.EpubReaderActivity
import unnamed.ChapterHeader
import unnamed.FeatureFlags

/**
 * The reader's contents dialog with three tabs: the chapters, the bookmarks and the highlights
 * (EpubTOCFragment, a bookmark list and EpubHighlightFragment inside it).
 */
@AndroidEntryPoint
class EpubContentDialogFragment : Hilt_EpubContentDialogFragment() {
    private val containerId = View.generateViewId()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        listOf(R.string.epub_contents to TAB_CONTENTS, R.string.epub_bookmarks to TAB_BOOKMARKS, R.string.epub_highlights to TAB_HIGHLIGHTS).forEach { (label, tab) ->
            tabs.addView(TextView(context).apply {
                setText(label)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val p = EpubListViews.dp(context, 12)
                setPadding(p, p, p, p)
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                setOnClickListener { showTab(tab) }
            })
        }
        column.addView(tabs)
        column.addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) showTab(TAB_CONTENTS)
    }

    fun showTab(tab: Int) {
        val reader = activity as? EpubReaderActivity ?: return
        val container = view?.findViewById<FrameLayout>(containerId) ?: return
        container.removeAllViews()
        val fragment: Fragment = when (tab) {
            TAB_BOOKMARKS -> {
                childFragmentManager.findFragmentById(containerId)?.let { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
                container.addView(bookmarkList(reader))
                return
            }
            TAB_HIGHLIGHTS -> EpubHighlightFragment.newInstance()
            else -> EpubTOCFragment().apply {
                val root = ChapterHeader(null, -1)
                (0 until reader.chapterCount).forEach { root.children.add(ChapterHeader(reader.chapterTitle(it), it)) }
                FeatureFlags.rootHeader = root
                setBundleArguments(null, null, reader.isRtl)
                setCurrentNode(root.children.getOrNull(reader.chapterIndex))
                setItemSelector { item ->
                    reader.goTo((item as ChapterHeader).index, 0f)
                    dismissAllowingStateLoss()
                }
            }
        }
        childFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    /** The bookmarks: a tap opens the place, a long press removes one. */
    private fun bookmarkList(reader: EpubReaderActivity): View = EpubListViews.list(requireContext(), reader.bookmarks().map { bookmark ->
        EpubListViews.Row(reader.chapterTitle(bookmark.pageNo / 1000), "${(bookmark.pageNo % 1000) / 10}%", onClick = {
            reader.openBookmark(bookmark)
            dismissAllowingStateLoss()
        }, onLongClick = {
            reader.removeBookmark(bookmark.id)
            showTab(TAB_BOOKMARKS)
        })
    }, getString(R.string.epub_no_bookmarks))

    companion object {
        const val TAG = "EpubContentDialogFragment"
        const val TAB_CONTENTS = 0
        const val TAB_BOOKMARKS = 1
        const val TAB_HIGHLIGHTS = 2

        @JvmStatic
        fun newInstance() = EpubContentDialogFragment()
    }
}
