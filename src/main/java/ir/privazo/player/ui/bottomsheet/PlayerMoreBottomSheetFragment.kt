package ir.privazo.player.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.privazo.player.ui.fragments.index.PlayerIndexViews
import ir.privazo.repository.model.InkReaderStorage
import ir.zennetro.mybook.R
import unnamed.PlayerMoreClickListener
import unnamed.ThemeManager

/**
 * The player's "more" sheet: the playing book's cover and title, then gift, share and book
 * details. Taps go to the PlayerMoreClickListener among the fragments of the manager that shows
 * the sheet (the player control screen); a tap outside closes it.
 */
class PlayerMoreBottomSheetFragment : BottomSheetDialogFragment() {
    /** Set by the graph's members injector when one runs; the sheet works without it. */
    @JvmField
    var inkReaderStorage: InkReaderStorage? = null

    /** Made by the activity's (Hilt) view-model factory: the sheet itself is no Hilt entry point. */
    private val playerDialogFragmentViewModel: PlayerDialogFragmentViewModel by activityViewModels()

    private fun listener(): PlayerMoreClickListener? =
        arguments?.getSerializable(ARGS_CLICK_LISTENER) as? PlayerMoreClickListener
            ?: parentFragmentManager.fragments.firstOrNull { it is PlayerMoreClickListener && it.isAdded } as? PlayerMoreClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val theme = ThemeManager.getCurrentTheme()
        val pad = PlayerIndexViews.dp(context, 16)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            theme?.let { setBackgroundColor(it.getBackgroundColor(context)) }
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, 0, 0, pad)
        }
        val cover = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LinearLayout.LayoutParams(PlayerIndexViews.dp(context, 56), PlayerIndexViews.dp(context, 56))
        }
        val title = PlayerIndexViews.text(context, 16f, bold = true).apply {
            setPadding(pad, 0, 0, 0)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        header.addView(cover)
        header.addView(title)
        column.addView(header)
        val service = (activity as? AudioPlayerActivity)?.takeIf { it.serviceBound }?.getPlayerService()
        service?.activeBook?.let { book ->
            title.text = book.title
            val uri = playerDialogFragmentViewModel.bookCoverRepository.getCoverUri(book.id, book.coverUri, book.isAudioBook)
            Glide.with(this).load(uri).into(cover)
        }
        fun row(textRes: Int, action: (PlayerMoreClickListener) -> Unit) {
            val row: TextView = PlayerIndexViews.text(context, 15f).apply {
                setText(textRes)
                minHeight = PlayerIndexViews.dp(context, 48)
                gravity = android.view.Gravity.CENTER_VERTICAL
                isClickable = true
                isFocusable = true
                theme?.let { setTextColor(it.getTextColor(context)) }
                setOnClickListener {
                    val target = listener()
                    if (target != null) action(target) else dismissAllowingStateLoss()
                }
            }
            column.addView(row)
        }
        row(R.string.player_more_gift) { it.onGiftClick(this) }
        row(R.string.player_more_share) { it.onShareClick(this) }
        row(R.string.player_more_details) { it.onBookDetailsClick(this) }
        theme?.let { title.setTextColor(it.getTextColor(context)) }
        return column
    }

    companion object {
        /** The key under which a caller may hand the sheet its listener (the sample control screen does). */
        const val ARGS_CLICK_LISTENER = "PlayerMoreBottomSheetFragment.ARGS_CLICK_LISTENER"
    }
}
