/*
 * Each emitted value takes the branch fixed by the constructor used. Mode 0 keeps the last key in
 * a shared ValueRef. Mode 1 passes the value to Checks.collectInContext with the context and its
 * precounted element count. The fields are typed Any? and cast back in emit, so each constructor
 * must store exactly the types its branch casts to.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Collector for two flow operators, chosen by [mode]: 0 emits a value only when its key differs
 * from the previous one, 1 emits each value in the given coroutine context.
 */
class FlowOperatorCollector : FlowCollector<Any?> {
    private val transform: Any?
    private val state: Any?
    private val downstream: Any?
    private val mode: Int

    constructor(transform: DistinctFlow, state: Any?, downstream: FlowCollector<Any?>) {
        mode = 0
        this.transform = transform
        this.state = state
        this.downstream = downstream
    }

    constructor(transform: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 1
        this.transform = context
        this.state = AppUtils.countContextElements(context)
        this.downstream = EmitForwarder(transform, null)
    }
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            with(transform as DistinctFlow) {
                val key = contextInfo(value)
                val ref = state as ValueRef
                val previousKey = ref.value
                // The sentinel means no key has been seen yet, so the first value is emitted
                // without consulting policy.
                if (previousKey === AppUtils.NULL_SENTINEL ||
                    !policy(previousKey, key)
                ) {
                    // The key is recorded before the downstream emit runs, so it counts as seen
                    // even if that emit throws.
                    ref.value = key
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
        } else {
            Checks.collectInContext(transform as CoroutineContext, value, state, downstream as Function2<Any?, Any?, Any?>)
        }
    }
}
