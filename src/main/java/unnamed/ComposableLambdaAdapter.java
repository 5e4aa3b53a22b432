/*
 * Holds a ComposableLambdaImpl together with the fourteen arguments and two change-flag words of
 * one call, so that the same call can run again later with only a Composer and an int supplied.
 * invoke ignores the int, refreshes the flag words through RecomposeScopeImplKt.updateChangedFlags
 * and passes everything back to content in the original argument order. The stored fields are
 * never changed, so every replay starts from the same captured arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaAdapter extends Lambda implements BinaryFunction {
    public final Object argument1;
    public final Object argument10;
    public final Object argument11;
    public final Object argument12;
    public final Object argument13;
    public final Object argument14;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;
    public final Object argument5;
    public final Object argument6;
    public final Object argument7;
    public final Object argument8;
    public final Object argument9;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int changedFlags2;

    public ComposableLambdaAdapter(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, int i, int i2) {
        // An arity of 2 matches invoke's two parameters, a Composer and a boxed int.
        super(2);
        this.content = composableLambdaImpl;
        this.argument1 = obj;
        this.argument2 = obj2;
        this.argument3 = obj3;
        this.argument4 = obj4;
        this.argument5 = obj5;
        this.argument6 = obj6;
        this.argument7 = obj7;
        this.argument8 = obj8;
        this.argument9 = obj9;
        this.argument10 = obj10;
        this.argument11 = obj11;
        this.argument12 = obj12;
        this.argument13 = obj13;
        this.argument14 = obj14;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(composer, "nc");
        // The low bit is forced on in the first flag word only. The second word goes through
        // updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Object argument13 = this.argument13;
        Object argument14 = this.argument14;
        // Arguments 13 and 14 are copied to locals first, then passed in the same positions as the
        // rest, followed by the Composer and both flag words.
        this.content.invoke(this.argument1, this.argument2, this.argument3, this.argument4, this.argument5, this.argument6, this.argument7, this.argument8, this.argument9, this.argument10, this.argument11, this.argument12, argument13, argument14, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
