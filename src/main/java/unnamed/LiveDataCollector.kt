package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Forwards the values of the given [LiveData] to this producer until it is closed.
 */
suspend fun <T> ProducerScope<T>.collectLiveData(liveData: LiveData<T>) {
    // The same observer instance is needed later for removal.
    val observer = ObserverAdapter(this, 0)
    // observeForever must run on the main thread; immediate avoids a re-dispatch when already
    // there.
    withContext(Dispatchers.Main.immediate) {
        liveData.observeForever(observer)
    }

    // Stops observing once the producer is closed or cancelled.
    awaitClose {
        Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable { liveData.removeObserver(observer) })
    }
}
