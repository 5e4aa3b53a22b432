package unnamed

import ir.zennetro.mybook.slider.IntroSliderActivity

internal class IntroSliderTask(val activity: IntroSliderActivity, val action: Int) : Runnable {
    override fun run() {
        // Action 0 checks the slide gesture; any other value does nothing here.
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
            // else -> noConnectionView.binding.statusView.update() is cut: the older no-connection view; this version's RetryView has no status view and posts only action 0.
            else -> return
        }
    }
}
