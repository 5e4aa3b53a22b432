/*
 * Packages a call to a stored composable lambda with fifteen fixed arguments and two flag words,
 * so that it can be run again later as a two-argument function of a Composer and an int. invoke
 * takes the Composer from its first argument and ignores the int it is given. It then replays the
 * saved arguments, with flags recomputed from the stored words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaArgs extends Lambda implements BinaryFunction {
    public final ComposableLambdaImpl block;
    public final Object arg10;
    public final Object arg11;
    public final Object arg12;
    public final Object arg13;
    public final Object arg14;
    public final Object arg15;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    /**
     * Both flag words are kept exactly as given and only pass through updateChangedFlags when
     * invoke runs, so repeated invocations derive the same flags each time.
     */
    public final int changedBits;
    public final int changedBits2;

    public ComposableLambdaArgs(ComposableLambdaImpl composableLambdaImpl, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, int changedBits, int changedBits2) {
        // The arity 2 given to Lambda matches invoke's two parameters.
        super(2);
        this.block = composableLambdaImpl;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer nc = (Composer) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(nc, "nc");
        // Only the first flag word gets bit 0 set after conversion; the second word goes through
        // updateChangedFlags alone.
        this.block.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, nc, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits2));
        return Unit.INSTANCE;
    }
}
