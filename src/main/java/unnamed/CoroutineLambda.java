/*
 * Coroutine-style lambda of arity one that, when run, calls updateMaxProgress on the
 * AudioPlayerBarView it captured.
 */
package unnamed;

public final class CoroutineLambda extends yz4 implements pr1 {

    public final AudioPlayerBarView view;

    public CoroutineLambda(AudioPlayerBarView audioPlayerBarView, xl0 continuation) {
        super(1, continuation);
        this.view = audioPlayerBarView;
    }

    @Override
    public final xl0 create(xl0 f) {
        return new CoroutineLambda(view, f);
    }

    @Override
    public final Object invoke(Object p0) {
        // Each invocation runs on a fresh copy bound to the passed continuation, so the view is
        // shared but no other state carries over between calls.
        CoroutineLambda lambda = (CoroutineLambda) create((xl0) p0);
        ff5 l = ff5.a;
        lambda.invokeSuspend(l);
        return l;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to x44.e0 before the view is touched.
        x44.e0(obj);
        view.updateMaxProgress();
        return ff5.a;
    }
}
