/*
 * Adapts playback speed items to two kinds of view holder: the position equal to selectedPosition
 * gets view type 4 and the selected holder, and every other position gets type 1 and the plain
 * holder. Both create methods inflate the same item binding and size their holder with
 * calculateItemWidth. That width is the part of availableWidth left over after every item's normal
 * width, split across the gaps between items. Empty view holders are bound to nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

class PlaybackSpeedAdapter(dialog: PlaybackSpeedDialog, val availableWidth: Int) :
    BaseRecyclerAdapter<PlaybackSpeedDialog>(dialog) {

    /**
     * Starts as NO_POSITION, so no row is marked selected until it is set, and setting it does not
     * by itself rebind any row.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateSelectedViewHolder(
        parent: ViewGroup, itemClickListener: OnItemClickListener
    ): BaseViewHolder {
        val itemViewBinding = ItemViewBinding.inflate(
            (LayoutInflater.from(parent.context)), parent
        )
        val context = (itemViewBinding.root as MaterialCardView).context
        val itemWidth = calculateItemWidth(context)

        return PlaybackSpeedDialogSelectedViewHolder(itemViewBinding, listener, itemWidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemClickListener: OnItemClickListener): BaseViewHolder {
        val itemViewBinding = ItemViewBinding.inflate(
            (LayoutInflater.from(parent.context)), parent
        )
        val context = (itemViewBinding.root as MaterialCardView).context
        val itemWidth = calculateItemWidth(context)

        return PlaybackSpeedDialogViewHolder(itemViewBinding, listener, itemWidth)
    }

    // 4 is the view type of the selected speed, 1 of all others.
    override fun viewTypeAt(position: Int): Int {
        return if (position == selectedPosition) 4 else 1
    }

    override fun onBindSelectedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaybackSpeedDialogSelectedViewHolder).bind(items[position] as DialogItem)
    }

    override fun onBindEmptyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaybackSpeedDialogViewHolder).bind(items[position] as DialogItem)
    }

    fun calculateItemWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // The card's context must be a ContextWrapper whose base context is an Activity, or these
        // casts throw ClassCastException.
        val baseContext = (context as ContextWrapper).baseContext as Activity
        baseContext.windowManager.defaultDisplay.getMetrics(displayMetrics)
        var normalWidth = context.resources.getDimension(R.dimen.playback_speed_normal_width) / displayMetrics.density

        // normalWidth is in dp, and multiplying it by densityDpi/160 turns it back into pixels.
        // For example, with availableWidth 1000, five items and 80 dp at density 2, the result is
        // (1000 − 160·5) / 4 = 50 px.
        return ((availableWidth - (normalWidth * (context.resources.displayMetrics.densityDpi.toFloat()/DisplayMetrics.DENSITY_DEFAULT) * items.size)) / (items.size - 1)).toInt()
    }
}
