package unnamed

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

/** Returns a coroutine block that registers [triggerUri] with the holder's measurement manager. */
internal fun MeasurementHolder.registerTrigger(triggerUri: Uri): suspend CoroutineScope.() -> Unit = {
    measurementManager.registerTrigger(triggerUri)
}
