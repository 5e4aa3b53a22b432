/*
 * Stores a composable lambda with nine arguments and a changed-flags value so the call can run
 * later as a two-argument function of a composer and an int. invoke ignores the int it receives.
 * It rebuilds the changed bits from the stored flags and forwards everything to the lambda,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaWrapper extends Lambda implements BinaryFunction {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final int changedFlags;
    public final ComposableLambdaImpl impl;

    public ComposableLambdaWrapper(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i) {

        super(2);
        this.impl = composableLambdaImpl;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.arg9 = obj9;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        Intrinsics.checkNotNullParameter(composer, "nc");
        
        // The saved flags go through updateChangedFlags before the call, and OR-ing with 1 sets
        // the lowest bit of the result.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
        impl.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, composer, changed);
        return Unit.INSTANCE;
    }
}
