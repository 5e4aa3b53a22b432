package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that registers an attribution source with the measurement manager. */
internal fun MeasurementController.registerSource(
    attributionSource: Uri,
    inputEvent: InputEvent?
): suspend CoroutineScope.() -> Unit = {
    measurementManager.registerSource(attributionSource, inputEvent)
}
