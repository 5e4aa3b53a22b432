/*
 * Runs one of two actions on the intro slider view, chosen by the index it was built with. Index 0
 * advances the view's page counter. Any other index requires a non-null value and, while the
 * network is up, unregisters the connectivity receiver and acts on the view's current state.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import ir.zennetro.mybook.slider.IntroSliderActivity
import kotlin.jvm.internal.Intrinsics

class IntroSliderCallback(
    view: IntroSliderView,
    index: Int
) : Function1<Any?, Unit> {
    val switchId = index
    val owner = view

    override fun invoke(value: Any?) {
        when (switchId) {
            0   -> {
                val current = owner.currentPage
                owner.currentPage = current + 1
                // Only the first call, made while the page was still 0, shows the alert and posts
                // TaggedRunnable(owner, 2) to the main thread one second later. Later calls only
                // raise the counter.
                if (current == 0) {
                    val activity = owner.activity as IntroSliderActivity
                    activity.showAlert(false, true)
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaggedRunnable(owner, 2),
                        1000L
                    )
                }
            }

            else -> {
                Intrinsics.checkNotNull(value)
                if (AppUtils.isNetworkAvailable()) {
                    val activity = owner.activity as IntroSliderActivity
                    val monitor = activity.connectivityMonitor
                    if (monitor != null) {
                        activity.unregisterReceiver(monitor)
                    }
                    // States other than 111, 222 and 333 do nothing, and 333 shows the alert only
                    // while AppUtils.isReady() is false.
                    when (owner.currentState) {
                        111  -> activity.showIntroDialog()
                        222  -> activity.navigateToMain()
                        333  -> if (!AppUtils.isReady()) {
                            activity.showAlert(false, true)
                        }
                    }
                }
            }
        }
    }
}
