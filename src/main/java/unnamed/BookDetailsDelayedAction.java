package unnamed;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Run shortly after the book's page was opened from the more sheet: the player panel collapses. */
public final class BookDetailsDelayedAction implements Function1<Continuation<? super Unit>, Object> {
    private final PlayerControlSampleFragment fragment;

    public BookDetailsDelayedAction(PlayerControlSampleFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Continuation<? super Unit> completion) {
        fragment.expandPanel(false);
        return Unit.INSTANCE;
    }
}
