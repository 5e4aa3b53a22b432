package unnamed

import ir.privazo.generics.base.MservicesActivity

/** Helpers on the host activity of the home page's cards. */
object ActivityUtils {

    /** Brings the activity's action bar up to date (the reading-time card does so on each attach). */
    @JvmStatic
    fun refresh(activity: MservicesActivity) {
        activity.refreshActionBar()
    }
}
