package ir.zennetro.mybook.reader.epub.ui

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.zennetro.mybook.R
import javax.inject.Inject

/**
 * Shares a quote selected in the reader: as text (with the book's title) through the system's
 * share sheet, or as an image (SharedTextFragment makes and shares it).
 */
@AndroidEntryPoint
class SendQuoteFragment : Hilt_SendQuoteFragment() {
    @Inject
    lateinit var repository: PrivazoAppRepository

    override fun getAnalyticPageName(): CharSequence = "epub_send_quote"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val quote = arguments?.getString(ARG_QUOTE).orEmpty()
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        val p = EpubListViews.dp(context, 16)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(p, p, p, p)
        }
        column.addView(TextView(context).apply {
            text = "«$quote»"
            maxLines = 8
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        })
        fun button(label: Int, action: () -> Unit) = TextView(context).apply {
            setText(label)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(0, p, 0, p / 2)
            setOnClickListener { action() }
        }
        column.addView(button(R.string.epub_share_text) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "«$quote»\n— $title")
            startActivity(Intent.createChooser(send, getString(R.string.epub_share_chooser)))
            dismissAllowingStateLoss()
        })
        column.addView(button(R.string.epub_share_image) {
            ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment.newInstance(quote, title)
                .show(parentFragmentManager, ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment.TAG)
            dismissAllowingStateLoss()
        })
        return column
    }

    companion object {
        const val TAG = "SendQuoteFragment"
        private const val ARG_QUOTE = "quote"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(quote: String, bookTitle: String) = SendQuoteFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_QUOTE, quote)
                putString(ARG_TITLE, bookTitle)
            }
        }
    }
}
