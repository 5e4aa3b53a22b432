/*
 * Wraps one measurement call with fixed constraints as a no-argument Kotlin function, so the
 * caller can run it later. The packed long constraints are passed through unchanged to whichever
 * target the kind selects.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * kind 0 measures the outer coordinator's lookahead delegate, kind 1 measures the outer
 * coordinator itself, and any other kind passes the constraints to the receiver callback. Each
 * kind returns Unit.INSTANCE.
 */
public final class LayoutMeasureFunction extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    /**
     * Compose Constraints in packed long form. The value is never unpacked or checked here.
     */
    public final long constraints;

    public LayoutMeasureFunction(Object receiver, long constraints, int kind) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LayoutNodeLayoutDelegate delegate = (LayoutNodeLayoutDelegate) receiver;
                Measurable lookaheadDelegate = delegate.getOuterCoordinator().getLookaheadDelegate();
                // checkNotNull throws if the outer coordinator has no lookahead delegate, so kind
                // 0 only works on a node that has one.
                Intrinsics.checkNotNull(lookaheadDelegate);
                lookaheadDelegate.measure_BRTryo0(constraints);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutNodeLayoutDelegate delegate = (LayoutNodeLayoutDelegate) receiver;
                delegate.getOuterCoordinator().measure_BRTryo0(constraints);
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) receiver;
                callback.invoke(constraints);
                return Unit.INSTANCE;
            }
        }
    }
}
