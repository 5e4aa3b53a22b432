/*
 * Handles one drag step on a Material 3 time picker's selector. It takes the pointer change and
 * the drag amount, then hands a SelectorOffsetUpdate built from that amount, the picker state and
 * the two offset states to pe1.y on the stored scope. After that, it moves the selector to the
 * offsets those states currently hold, using selectorRadius.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TimePickerSelectorDragLambda extends Lambda implements BinaryFunction {

    public final CoroutineScopeOwner scope;
    public final TimePickerState state;
    public final float selectorRadius;
    public final MutableState offsetX;
    public final MutableState offsetY;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Offset is a Compose value class that packs x and y as two floats in one long; the packed
        // form is passed on unchanged.
        long unbox_impl = ((Offset) obj1).unbox_impl();
        // The pointer change is only checked for null; it is not used.
        Intrinsics.checkNotNullParameter((PointerInputChange) obj, "<anonymous parameter 0>");
        pe1.y(this.scope, null, 0, new SelectorOffsetUpdate(unbox_impl, this.state, this.offsetX, this.offsetY, null), 3);
        // Reads offsetX and offsetY when this line runs, so the selector moves to whatever the
        // states hold at that moment.
        this.state.moveSelector$material3_release(((Number) this.offsetX.getValue()).floatValue(), ((Number) this.offsetY.getValue()).floatValue(), this.selectorRadius);
        return Unit.INSTANCE;

    }

    public TimePickerSelectorDragLambda(CoroutineScopeOwner coroutineScope, TimePickerState timePickerState, float selectorRadius, MutableState mutableState, MutableState mutableState2) {
        super(2);
        this.scope = coroutineScope;
        this.state = timePickerState;
        this.selectorRadius = selectorRadius;
        this.offsetX = mutableState;
        this.offsetY = mutableState2;
    }
}
