/*
 * A ContentFlowCollector that can also create child collectors for a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ChildFactory extends ContentFlowCollector {
    ContentFlowCollector createChild(CoroutineContext coroutineCtx, int i, StartMode startMode);
}
