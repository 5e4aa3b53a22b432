/*
 * Computes an Offset by calling a density-to-offset function read from one state and adding the
 * result to an anchor offset read from another. If either offset is unspecified, the result is
 * Offset.Unspecified rather than a sum. Both states are read inside invoke, so each call sees
 * their current values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SharedOffsetProvider extends Lambda implements Function0 {
    public final MutableState $anchorState$delegate;
    public final Density $density;
    public final State $offsetState$delegate;

    public SharedOffsetProvider(Density density, State state, MutableState mutableState) {
        super(0);
        this.$density = density;
        this.$offsetState$delegate = state;
        this.$anchorState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Offsets travel as packed longs: unbox_impl extracts the long, and box_impl wraps the
        // result back into an Offset for the Object return.
        long packedValue = ((Offset) ((Function1) this.$offsetState$delegate.getValue()).invoke(this.$density)).unbox_impl();
        State state = this.$anchorState$delegate;
        return Offset.box_impl(OffsetKt.isSpecified_k_4lQ0M(((Offset) state.getValue()).unbox_impl()) && OffsetKt.isSpecified_k_4lQ0M(packedValue) ? Offset.plus_MK_Hz9U(((Offset) state.getValue()).unbox_impl(), packedValue) : Offset.Companion.getUnspecified_F1C5BW0());
    }
}
