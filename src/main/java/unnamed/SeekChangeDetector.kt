package unnamed

import android.os.Handler
import android.os.Looper
import com.privazo.taaghcheplayer.PlayService

/**
 * The older player's position watch: while started it reads the player's position once a second and
 * tells its listeners (the sleep tracker, seek bars); PlayService starts it when playback starts and
 * stops it on pause and stop.
 */
class SeekChangeDetector(private val service: PlayService) {
    interface Listener {
        fun onSeekChanged(position: Int)
    }

    val listeners: ArrayList<Listener> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val position = service.getCurrentPosition()
            for (listener in listeners.toList()) listener.onSeekChanged(position)
            handler.postDelayed(this, 1000)
        }
    }

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
