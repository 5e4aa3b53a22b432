package unnamed;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import kotlin.coroutines.Continuation;

public final class AutoTurnOffAlarmUpdater extends SuspendingBlock implements SingleArgInvoker {
    public final PlayerControlSampleFragment fragment;

    public AutoTurnOffAlarmUpdater(PlayerControlSampleFragment playerControlSampleFragment, Continuation continuation2) {
        super(1, continuation2);
        this.fragment = playerControlSampleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance for the given continuation and runs it at once,
        // returning Unit.
        AutoTurnOffAlarmUpdater updater = (AutoTurnOffAlarmUpdater) create((Continuation) obj);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new AutoTurnOffAlarmUpdater(this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any work is done. The body never suspends.
        AppUtils3.throwOnFailure(obj);
        this.fragment.updateAutoTurnOffAlarm();
        return UnitValue.INSTANCE;
    }
}
