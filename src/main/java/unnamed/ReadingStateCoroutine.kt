package unnamed

import kotlinx.coroutines.CoroutineScope

/** Returns a coroutine block that fetches and returns the value of the builder's [SpanTextBuilder.realm] source. */
fun SpanTextBuilder.readingState(): suspend CoroutineScope.() -> Any? = {
    (realm as StateSource).fetch()
}
