/*
 * Process-wide event hub built once in the static initializer: a main-thread coroutine scope and a
 * shared flow, exposed read-only as eventFlow. launchAll starts a coroutine in that scope that
 * runs LaunchAllLambda with the given ids.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventBus{
  public static final CoroutineScope scope;
  public static final MutableSharedFlow events;
  public static final SharedFlow eventFlow;

  static{
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    // With no replay and no extra buffer, an emit suspends until every current collector has taken
    // the value, and late subscribers see none of the earlier events.
    events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    eventFlow = FlowKt.asSharedFlow(events);
  }

  public static void launchAll(int... eventIds){
    LaunchAllLambda block = new LaunchAllLambda(eventIds, null);
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }
}
