/*
 * One Function1 whose behaviour on a PaywallController is chosen by kind. Kind 0 reacts to a
 * StateEvent, kind 1 refreshes and launches a delayed task, and any other kind runs two
 * ControllerActions. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ControllerLambda extends Lambda implements Function1 {

    public final int kind;
    public final PaywallController controller;

    public ControllerLambda(PaywallController controller, int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit u = Unit.INSTANCE;
        final PaywallController controller = this.controller;
        switch (kind) {
            case 0:
                StateEvent it = (StateEvent) obj;
                // Only an inactive event clears the showing and loading flags. Active events leave
                // the controller untouched.
                if (!it.active) {
                    controller.setShowing(false);
                    controller.setLoading(false);
                }
                break;
            case 1:
                controller.refresh();
                DelayedControllerTask action = new DelayedControllerTask(controller, null);
                SchedulerDispatcher dispatcher = DispatcherSet.defaultDispatcher;
                // Launches on a scope built from the main dispatcher, passing DelayedBlock the
                // value 3000L together with the DelayedControllerTask for this controller.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DispatchersMain.dispatcher),
                        null, 0,
                        new DelayedBlock(3000L, action,
                                null), 3);
                break;
            default:
                // Covers every kind other than 0 and 1, running ControllerActions of kinds 3 and 4
                // against the same controller.
                controller.runActions(new ControllerAction(controller, 3),
                        new ControllerAction(controller,
                                4));
                break;
        }
        return u;
    }
}
