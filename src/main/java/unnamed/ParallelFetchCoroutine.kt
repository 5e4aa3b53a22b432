package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Consume [tasks] in parallel, combining the results with [transform].
 *
 * The result of the `k`-th transformation contains a list with the **latest**
 * values from each flow of [tasks]. If any of the tasks does not emit *any*
 * values, then the result is skipped completely.
 *
 * @param result Supplies the array that the latest values are copied into before
 * they are passed to [transform]; when it returns null, the internal array is passed.
 */
@PublishedApi
internal suspend fun <T : Any, R> FlowCollector<R>.parallelFetch(
    tasks: Array<out Flow<T>>,
    result: () -> Array<T?>?,
    transform: suspend (FlowCollector<R>, Array<T>) -> Unit
) {
    val size: Int = tasks.size
    // With no tasks nothing is collected and transform is never called.
    if (size == 0) return

    // Every slot starts as the shared sentinel, so the identity check below can tell a task that
    // has never emitted from any real value.
    @Suppress("UNCHECKED_CAST")
    val values: Array<T?> = arrayOfNulls<Any>(size).apply { fill(UNINITIALIZED_SENTINEL) } as Array<T?>
    // Buffered channel with one slot per task.
    val channel: Channel<IndexedValue<T>> = Channel(size)

    // Number of tasks that are still running; the last one to finish closes the channel.
    val activeTasks = AtomicInteger(size)
    // Number of tasks that have not emitted any value yet. If a task terminates before
    // emitting any values, this stays above zero and the results are skipped completely.
    var pendingTasks: Int = size
    // For keeping track of which flow emitted which value.
    val pending: ByteArray = ByteArray(size)

    coroutineScope {
        for (index in values.indices) {
            launch {
                try {
                    tasks[index].collect {
                        channel.send(IndexedValue(index, it))
                    }
                } finally {
                    // If this is the last task, close the channel.
                    if (activeTasks.decrementAndGet() == 0) {
                        // Closing the channel makes receiveCatching fail after the buffered values
                        // are drained, which ends the receive loop.
                        channel.close()
                    }
                }
            }
        }

        // The current flow epoch. At any given point in time a subset of the flows may have
        // been updated during this epoch (i.e. they have already emitted values).
        var flowEpoch: Byte = 1

        while (true) {
            // Suspend until a value is received; stop once the channel is closed.
            val msg = channel.receiveCatching().getOrNull() ?: break
            var left: IndexedValue<T>? = msg

            // Drain the channel greedily to reduce the number of re-emits.
            while (left != null) {
                // Update the map with the new task result.
                val idx = left.index

                // This is true only for a task's first value, so pendingTasks drops by exactly one
                // per task.
                val isNewTask = values[idx] === UNINITIALIZED_SENTINEL
                values[idx] = left.value

                // If we have a newly arrived value, decrease the number of pending tasks.
                if (isNewTask) pendingTasks--

                // If the value came from a task that has already emitted a value during current epoch,
                // then stop draining the channel.
                if (pending[idx] == flowEpoch) break
                pending[idx] = flowEpoch

                // Poll for more values.
                left = channel.tryReceive().getOrNull()
            }

            // Emit only once every task has produced a value.
            if (pendingTasks == 0) {
                // result() is called once per emit. When it returns null, transform gets the live
                // array, which later values keep overwriting.
                val resultArray = result()
                @Suppress("UNCHECKED_CAST")
                val completeValues: Array<T> = if (resultArray == null) {
                    values as Array<T>
                } else {
                    // copyInto throws IndexOutOfBoundsException if the supplied array holds fewer
                    // than size elements.
                    values.copyInto(resultArray)
                    resultArray as Array<T>
                }

                // Emit the transformed result.
                transform(this@parallelFetch, completeValues)
            }

            // Start next epoch.
            flowEpoch = (flowEpoch + 1).toByte()
        }
    }
}
