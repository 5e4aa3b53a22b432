@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.NULL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream value to transform together with the previous one. Results are emitted into
 * this collector.
 */
suspend fun <T, R> FlowCollector<R>.collectTransformed(
    pagingFlow: Flow<T>,
    transform: suspend (value: T, prev: T, FlowCollector<R>) -> Unit
) {
    // The previous value starts out as the NULL sentinel until the first element arrives
    val prev = Ref.ObjectRef<Any>().apply { element = NULL }
    pagingFlow.collect(TransformingCollector(prev, transform, this))
}
