package unnamed

import ir.zennetro.mybook.slider.IntroSliderActivity

internal class IntroSliderTask(val activity: IntroSliderActivity, val action: Int) : Runnable {
    override fun run() {
        // Action 0 checks the slide gesture; any other value only refreshes the no-connection
        // status view.
        when (action) {
            0 -> {
                val fingerGesture = activity.slideView
                val introActivity = fingerGesture.activity as IntroSliderActivity

                // Navigation happens only in state 222; any other state leaves the slider showing.
                if (fingerGesture.currentState == 222) {
                    introActivity.navigateToMain()
                }

                return
            }
            else -> activity.noConnectionView.binding.statusView.update()
        }
    }
}
