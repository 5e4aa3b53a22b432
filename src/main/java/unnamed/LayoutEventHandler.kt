package unnamed

import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout

/**
 * The reading-time card's own event answers (kind 6: the user logged out): the card drops its
 * subscriptions and its panels, so the next attach builds it again for the next user.
 */
class LayoutEventHandler(private val layout: ReadingTimeLayout, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        if (kind == 6 && layout.isLayoutInflated()) {
            layout.disposeSubscriptions()
            layout.removeAllViews()
        }
    }
}
