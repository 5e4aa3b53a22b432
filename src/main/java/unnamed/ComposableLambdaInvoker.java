/*
 * Holds a composable lambda together with its receiver, six more arguments and a changed-flags
 * int, so the same call can be run again later through a two-argument invoke. Each run passes back
 * the stored values unchanged; only the Composer comes from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaInvoker extends Lambda implements BinaryFunction {
    public final Object $arg3;
    public final Object $arg4;
    public final Object $arg5;
    public final Object $arg6;
    public final Object $arg7;
    public final int $changed;
    public final ComposableLambdaImpl $composableLambda;
    public final Object $this_composableLambdaInstance;

    public ComposableLambdaInvoker(ComposableLambdaImpl composableLambdaImpl, Object $this$composableLambdaInstance, Object $arg3, Object $arg4, Object $arg5, Object $arg6, Object $arg7, Object $arg8, int $changed) {
        // Arity 2 matches invoke's Composer and changed-flags parameters.
        super(2);
        this.$composableLambda = composableLambdaImpl;
        this.$this_composableLambdaInstance = $this$composableLambdaInstance;
        this.$arg3 = $arg3;
        this.$arg4 = $arg4;
        this.$arg5 = $arg5;
        this.$arg6 = $arg6;
        this.$arg7 = $arg7;
        this.$arg8 = $arg8;
        this.$changed = $changed;
    }

    public final Object $arg8;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer nc = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags sent on come from the stored $changed, passed through updateChangedFlags with
        // the lowest bit then set. For example, if updateChangedFlags returns 4, the lambda
        // receives 5.
        this.$composableLambda.invoke(this.$this_composableLambdaInstance, this.$arg3, this.$arg4, this.$arg5, this.$arg6, this.$arg7, this.$arg8, nc, RecomposeScopeImplKt.updateChangedFlags(this.$changed) | 1);
        return Unit.INSTANCE;
    }
}
