package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that waits for the task held by this holder. */
internal fun TaskHolder.retrieve(): suspend CoroutineScope.() -> Unit = {
    (this@retrieve.task as PendingTask).await()
}
