/*
 * Handles intro slider clicks, with the behaviour chosen by the action code given at construction.
 * Actions 0 and 2, and action 1 past the second page, first store a marker in host.currentState.
 * When the network is unavailable they register a connectivity monitor instead of showing a dialog
 * or alert. With only one slide, action 1 goes straight to the main screen, and so does any action
 * code other than 0, 1 or 2.
 */
package unnamed

import android.view.View
import ir.zennetro.mybook.slider.IntroSliderActivity

class IntroSliderClickListener(val host: IntroSliderView, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                host.currentState = 111
                val activity = host.activity as IntroSliderActivity
                if (!AppUtils.isNetworkAvailable()) {
                    activity.registerConnectivityMonitor()
                } else {
                    activity.showIntroDialog()
                }
            }

            1 -> {

                // On pages 0 and 1 the click moves to the next page; from page 2 on it triggers
                // the alert path instead.
                when (host.currentPage) {
                    0, 1 -> {
                        // A single slide has no next page, so the click leaves the slider.
                        if (host.splashResponse.slides.size == 1) {
                            (host.activity as IntroSliderActivity).navigateToMain()
                        } else {
                            // The null check lets the click do nothing when the host has no pager.
                            if (host.viewPager != null)
                                host.viewPager?.setCurrentItem(host.currentPage + 1, true)
                        }
                    }

                    else -> if (host.splashResponse.slides.size == 1) {
                        (host.activity as IntroSliderActivity).navigateToMain()
                    } else {
                        host.currentState = 222
                        val activity = host.activity as IntroSliderActivity
                        if (!AppUtils.isNetworkAvailable()) {
                            activity.registerConnectivityMonitor()
                        } else {
                            activity.showAlert(true, true)
                        }
                    }
                }
            }

            2 -> {
                host.currentState = 333
                val activity = host.activity as IntroSliderActivity
                if (!AppUtils.isNetworkAvailable()) {
                    activity.registerConnectivityMonitor()
                } else {
                    // On a metered connection nothing is shown, though currentState has already
                    // been set to 333.
                    if (!AppUtils.isNetworkMetered()) {
                        activity.showAlert(false, true)
                    }
                }
            }

            else -> {
                (host.activity as IntroSliderActivity).navigateToMain()
            }
        }
    }
}
