/*
 * Builds the credits sheet in code, with no layout file. onCreateView reads a BookWrapper from the
 * arguments that newInstance wrote, stacks themed text rows in a padded vertical column and
 * returns the column. Without a book in the arguments, only the heading row appears.
 */
package ir.privazo.player.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.fragments.index.PlayerIndexViews
import ir.privazo.repository.model.InkReaderStorage
import ir.zennetro.mybook.R
import unnamed.ThemeManager

/**
 * The audio book's credits, opened from the player's table of contents: title, authors,
 * translators, narrators and publisher, each row only when the book names someone.
 */
class PlayerCastBottomSheetFragment : BottomSheetDialogFragment() {
    /** Set by the graph's members injector when one runs; the sheet works without it. */
    @JvmField
    var inkReaderStorage: InkReaderStorage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val book = arguments?.getSerializable(ARG_BOOK) as? BookWrapper
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = PlayerIndexViews.dp(context, 16)
            setPadding(pad, pad, pad, pad)
        }
        val theme = ThemeManager.getCurrentTheme()
        // Without a current theme, the column and its rows keep the platform defaults.
        theme?.let { column.setBackgroundColor(it.getBackgroundColor(context)) }
        fun addRow(text: String?, title: Boolean = false) {
            // Null, empty or whitespace-only text adds no row, so absent credits leave no gap.
            if (text.isNullOrBlank()) return
            val row: TextView = PlayerIndexViews.text(context, if (title) 18f else 14f, bold = title).apply {
                this.text = text
                isSingleLine = false
                setPadding(0, PlayerIndexViews.dp(context, 6), 0, PlayerIndexViews.dp(context, 6))
                theme?.let { setTextColor(it.getTextColor(context)) }
            }
            column.addView(row)
        }
        addRow(getString(R.string.player_index_credits), title = true)
        if (book != null) {
            addRow(book.title, title = true)
            // The type 1 author string fills the authors label and the type 2 string fills the
            // translators label. A null string skips the row, and a blank one is dropped by
            // addRow.
            book.getAuthorsStringByType(1)?.let { addRow(getString(R.string.player_index_authors, it)) }
            book.getAuthorsStringByType(2)?.let { addRow(getString(R.string.player_index_translators, it)) }
            // Narrators are shown as they are, with no label around them.
            addRow(book.narrators)
            book.publisher?.let { addRow(getString(R.string.player_index_publisher, it)) }
        }
        return column
    }

    companion object {
        const val TAG = "PlayerCastBottomSheetFragment"
        private const val ARG_BOOK = "ArgsBook"

        @JvmStatic
        fun newInstance(book: BookWrapper): PlayerCastBottomSheetFragment =
            PlayerCastBottomSheetFragment().apply {
                // The book travels as a Serializable in the arguments, so it survives the fragment
                // being recreated.
                arguments = Bundle().apply { putSerializable(ARG_BOOK, book) }
            }
    }
}
