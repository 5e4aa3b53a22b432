package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 measures the outer coordinator's lookahead delegate, kind 1 measures the outer
 * coordinator itself, and any other kind passes the constraints to the receiver callback. Each
 * kind returns yq7.a.
 */
public final class LayoutMeasureFunction extends LambdaBase implements jn2 {
    public final int kind;
    public final Object receiver;
    /**
     * Compose layout constraints, packed into a single long.
     */
    public final long constraints;

    public LayoutMeasureFunction(Object receiver, long constraints, int kind) {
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
                Intrinsics.checkNotNull(lookaheadDelegate);
                lookaheadDelegate.measure_BRTryo0(constraints);
                return yq7.a;
            }
            case 1: {
                LayoutNodeLayoutDelegate delegate = (LayoutNodeLayoutDelegate) receiver;
                delegate.getOuterCoordinator().measure_BRTryo0(constraints);
                return yq7.a;
            }
            default: {
                kn2 callback = (kn2) receiver;
                callback.invoke(constraints);
                return yq7.a;
            }
        }
    }
}
