package unnamed;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Run shortly after playback resumes when the service learnt the part's real duration: the seek
 * bar's range and the remaining time follow it.
 */
public final class ActiveFileDurationUpdateAction implements Function1<Continuation<? super Unit>, Object> {
    private final PlayerControlSampleFragment fragment;

    public ActiveFileDurationUpdateAction(PlayerControlSampleFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Continuation<? super Unit> completion) {
        fragment.setSeekBarMax();
        fragment.updateRemainingTimeText();
        return Unit.INSTANCE;
    }
}
