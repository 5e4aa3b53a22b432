/*
 * Two-argument callback that consumes a pointer change and stores the given float offset in
 * offsetState.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DragOffsetSetter extends Lambda implements Function2 {
    public final fo5 offsetState;
    public final int mode;

    public DragOffsetSetter(fo5 offsetState, int mode) {
        super(2);
        this.mode = mode;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object input, Object offset) {
        // All three modes do the same work and differ only in the parameter name reported when the
        // change is null. Consuming marks the change as handled for later pointer handlers.
        // Example: invoke(change, 12.5f) consumes change and sets offsetState.a to 12.5.
        switch (this.mode) {
            case 0: {
                PointerInputChange pointerInputChange = (PointerInputChange) input;
                float f = ((Number) offset).floatValue();
                Intrinsics.checkNotNullParameter(pointerInputChange, "change");
                pointerInputChange.consume();
                this.offsetState.a = f;
                return Unit.INSTANCE;
            }
            case 1: {
                PointerInputChange pointerInputChange = (PointerInputChange) input;
                float f = ((Number) offset).floatValue();
                Intrinsics.checkNotNullParameter(pointerInputChange, "change");
                pointerInputChange.consume();
                this.offsetState.a = f;
                return Unit.INSTANCE;
            }
            default: {
                PointerInputChange pointerInputChange = (PointerInputChange) input;
                float f = ((Number) offset).floatValue();
                Intrinsics.checkNotNullParameter(pointerInputChange, "pointerInput");
                pointerInputChange.consume();
                this.offsetState.a = f;
                return Unit.INSTANCE;
            }
        }
    }
}
