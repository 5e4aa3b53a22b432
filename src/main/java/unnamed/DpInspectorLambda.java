/*
 * Fills Compose inspector info for the absoluteOffset, offset and padding modifiers from two
 * captured Dp values, or picks one of the two from a Boolean, depending on kind. Each inspector
 * body names the entry with the string it passes, records first under one key and second, boxed as
 * a Dp, under the other.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DpInspectorLambda extends Lambda implements Function1 {
    public final int kind;
    public final float first;
    public final float second;

    /**
     * The floats are raw Dp values; the constructor takes them before kind, unlike the field
     * order.
     */
    public DpInspectorLambda(float first, float second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // kind picks which lambda body this instance stands for
        switch (this.kind) {
            case 0: {
                InspectorInfo receiver = (InspectorInfo)value;
                ValueElementSequence properties = InspectorOutlines.namedProperties(receiver, "$this$$receiver", "absoluteOffset");
                // first is recorded as x and second as y.
                InspectorOutlines.putDpProperty(this.first, properties, "x", receiver).set("y", Dp.box_impl(this.second));
                return Unit.INSTANCE;
            }
            case 1: {
                InspectorInfo receiver = (InspectorInfo)value;
                ValueElementSequence properties = InspectorOutlines.namedProperties(receiver, "$this$$receiver", "offset");
                // Same layout as kind 0 but under the offset name.
                InspectorOutlines.putDpProperty(this.first, properties, "x", receiver).set("y", Dp.box_impl(this.second));
                return Unit.INSTANCE;
            }
            case 2: {
                InspectorInfo receiver = (InspectorInfo)value;
                ValueElementSequence properties = InspectorOutlines.namedProperties(receiver, "$this$$receiver", "padding");
                // For padding, first is the horizontal amount and second the vertical one.
                InspectorOutlines.putDpProperty(this.first, properties, "horizontal", receiver).set("vertical", Dp.box_impl(this.second));
                return Unit.INSTANCE;
            }
            default: {
                // Returns the boxed first value for true and the second for false.
                return (((Boolean)value).booleanValue() ? this.first : this.second);
            }
        }
    }
}
