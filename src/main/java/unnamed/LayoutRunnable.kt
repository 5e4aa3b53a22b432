package unnamed

import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout

/**
 * Posted by the reading-time card after a configuration change while offline (kind 24): the
 * no-connection view is placed again for the new screen size.
 */
class LayoutRunnable(private val layout: ReadingTimeLayout, private val kind: Int) : Runnable {

    override fun run() {
        if (kind == 24 && layout.isLayoutInflated()) {
            layout.showNoConnectionView()
        }
    }
}
