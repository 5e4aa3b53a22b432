package unnamed

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Runs the action when the view is pressed and again every 300 ms while it stays pressed (after
 * a 500 ms pause), like holding a skip button. The touch is consumed, so the view's click listener
 * does not run the action a second time.
 */
class RepeatingTouchListener(private val action: () -> Unit) : View.OnTouchListener {
    private val handler = Handler(Looper.getMainLooper())
    private val repeat = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, REPEAT_MS)
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.isPressed = true
                action()
                handler.postDelayed(repeat, FIRST_REPEAT_MS)
            }
            MotionEvent.ACTION_UP -> {
                view.isPressed = false
                handler.removeCallbacks(repeat)
            }
            MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
                handler.removeCallbacks(repeat)
            }
        }
        return true
    }

    companion object {
        private const val FIRST_REPEAT_MS = 500L
        private const val REPEAT_MS = 300L
    }
}
