package unnamed

import android.view.View
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout

/**
 * A tap on a panel header of the reading-time card: kind 0 the desk header, 1 the report header;
 * each opens its panel and closes the other.
 */
class PanelHeaderClickListener(private val layout: ReadingTimeLayout, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 0) {
            layout.toggleDeskPanel()
        } else {
            layout.toggleReportPanel()
        }
    }
}
