package unnamed

import android.view.View

/**
 * A click listener shared by a few views; the action picks the branch, and target must be the
 * type that branch casts to: 6 forwards an item
 * click with its adapter position. (Case 11, the big-cover dialog BookCoverDialogFragment, went with that left-out dialog; the register screens' cases
 * moved into those screens.)
 */
class ClickRouter(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Case 0, the retry of FilterResultFragment (an older twin of TempBookListFragment, left out), went with it.
            6 -> (target as BaseItemViewHolder).let {
                // Clicks are dropped while the holder has no adapter position (-1), as during removal.
                if (view != null && it.adapterPosition != -1) {
                    it.callback?.invoke(view, it.adapterPosition)
                }
            }
            else -> Unit
        }
    }
}
