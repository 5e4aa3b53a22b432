/*
 * Kotlin suspend lambda that asks a PlayerControlSampleFragment to refresh its auto turn-off
 * alarm. invoke creates a new copy bound to the caller's continuation and runs its body at once.
 * The body passes the incoming result to AppUtils3.throwOnFailure, then calls
 * updateAutoTurnOffAlarm, and it never suspends.
 */
package unnamed;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AutoTurnOffAlarmUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerControlSampleFragment fragment;

    public AutoTurnOffAlarmUpdater(PlayerControlSampleFragment playerControlSampleFragment, Continuation continuation2) {
        super(1, continuation2);
        this.fragment = playerControlSampleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh instance per call keeps this object reusable; create copies only the fragment
        // reference.
        AutoTurnOffAlarmUpdater updater = (AutoTurnOffAlarmUpdater) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit without suspending, so invoke can discard its value and hand
        // back Unit itself.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new AutoTurnOffAlarmUpdater(this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        this.fragment.updateAutoTurnOffAlarm();
        return Unit.INSTANCE;
    }
}
