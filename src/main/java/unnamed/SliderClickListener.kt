/*
 * Handles taps on the intro slider by action code. Codes 0 and 2, and the last step of code 1,
 * record a selectedAction code. Each then starts its next screen, or registers a network listener
 * instead when the network is unavailable. Code 1 otherwise advances the pager, and any other code
 * opens the store.
 */
package unnamed

import android.view.View
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.zennetro.mybook.slider.SliderLayout

class SliderClickListener(
    private val layout: SliderLayout,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // selectedAction is set before the network check, so it is recorded even when only
                // the listener is registered.
                layout.selectedAction = 111
                val act = layout.activity as IntroSliderActivity
                if (!FeatureFlags.isNetworkAvailable()) {
                    act.registerNetworkListener()
                } else {
                    act.startSelectGenre()
                }
            }

            1 -> {
                // Example with three slides: positions 0 and 1 move to the next page, and position
                // 2 falls to the register branch. With one slide, the store opens directly.
                if ((layout.currentPosition == 0 || layout.currentPosition == 1) && layout.sliderData.slides.size != 1) {
                    // With no pager, the tap does nothing.
                    val vp = layout.viewPager ?: return
                    vp.setCurrentItem(layout.currentPosition + 1, true)
                } else if (layout.sliderData.slides.size == 1) {
                    (layout.activity as IntroSliderActivity).startStore()
                } else {
                    layout.selectedAction = 222
                    val act = layout.activity as IntroSliderActivity
                    if (!FeatureFlags.isNetworkAvailable()) {
                        act.registerNetworkListener()
                    } else {
                        act.startRegisterActivity(true, true)
                    }
                }
            }

            2 -> {
                layout.selectedAction = 333
                val act = layout.activity as IntroSliderActivity
                if (!FeatureFlags.isNetworkAvailable()) {
                    act.registerNetworkListener()
                } else {
                    act.startStoreWithLogin()
                }
            }

            else -> {
                (layout.activity as IntroSliderActivity).startStore()
            }
        }
    }
}
