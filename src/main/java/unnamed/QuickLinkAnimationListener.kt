package unnamed

import android.view.animation.Animation
import ir.privazo.features.search.ui.SearchQuickLinksView

/**
 * The end of a quick-link row's slide: for the selected row (item not null) the view goes on to
 * that item's level; for the other rows nothing more happens.
 */
class QuickLinkAnimationListener(
    private val view: SearchQuickLinksView,
    private val item: QuickLinkItem?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        item?.let { view.onItemAnimationEnd(it) }
    }
}
