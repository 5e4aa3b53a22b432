package unnamed

import android.view.View
import android.widget.ImageView
import ir.zennetro.presentation.LProgressWheel

/** What the book's index list (IndexRvAdapter) tells its screen. */
interface PlayerIndexCallbacks {
    /** A part's row was tapped. */
    fun onItemClick(i: Int, view: View)

    /** The playing row's play/pause button was tapped. */
    fun onSelectedItemClick(view: ImageView)

    /** The playing row's button and wheel follow the player's state. */
    fun subscribeItemStateObserver(ivItemStateButton: ImageView, pbItemLoadingState: LProgressWheel)

    /** Every downloaded part of the book was deleted. */
    fun onAllBookDownloadsRemoved()
}

/** A part's download finished (the list hands it on). */
interface PlaybackEventListener {
    fun onDownloadFinish(bookFileId: Int)
}

/** What the sample's index list (PlayerIndexSampleAdapter) tells its screen. */
interface PlayerIndexItemListener {
    fun onItemClick(itemIndex: Int, view: View?)

    fun onSelectedItemClick(icon: ImageView)

    fun subscribeItemStateObserver(icon: ImageView, loading: LProgressWheel)
}
