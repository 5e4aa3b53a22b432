/*
 * Lets a Kotlin Function1 be passed wherever a DoubleUnaryOperator is expected.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to DoubleUnaryOperator by boxing the input and unboxing the returned
 * Number.
 */
public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    /**
     * Selects a branch in applyAsDouble. Both branches run the same code, so the value does not
     * change the result.
     */
    public final int type;
    public final Function1 function;

    public DoubleOperatorAdapter(int i, Function1 function) {
        this.type = i;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // The double is boxed, passed to the function, and the result is unboxed. For example, x
        // -> x * 2 turns 1.5 into 3.0. A null function fails the null check, and a non-Number
        // result fails the cast.
        switch (this.type) {
            case 0: {
                Function1 fn = this.function;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return ((Number) fn.invoke(Double.valueOf(d))).doubleValue();
            }
            default: {
                Function1 fn = this.function;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return ((Number) fn.invoke(Double.valueOf(d))).doubleValue();
            }
        }
    }
}
