/*
 * A no-argument function with two jobs fixed by its constructor. Kind 0 builds a DatePickerState
 * from two Long values, a range and an int. Kind 1 calls ExposedDropdownMenuKt.updateHeight with
 * the root view, the layout coordinates held in a Ref, an index, and a StateLambda built over a
 * MutableState with 3. The Object-typed fields are shared, so their meaning depends on kind.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DatePickerStateLambda extends Lambda implements Function0 {
    public final int kind;
    /**
     * Holds the View or the first Long; secondary holds the Ref or the second Long, and state
     * holds the MutableState or the range.
     */
    public final Object primary;
    public final Object secondary;
    public final Object state;
    public final int index;

    public DatePickerStateLambda(View view, Ref ref, int i,
            MutableState mutableState) {
        super(0);
        this.kind = 1;
        this.primary = view;
        this.secondary = ref;
        this.index = i;
        this.state = mutableState;
    }

    public DatePickerStateLambda(Long l, Long l1, IntRange2 range, int i) {
        super(0);
        this.kind = 0;
        this.primary = l;
        this.secondary = l1;
        this.state = range;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinates layoutCoordinates;
        switch (this.kind) {
            case 0:
                return new DatePickerState((Long) this.primary, (Long) this.secondary, (IntRange2) this.state, this.index, null);
            default:
                View decorView = ((View) this.primary).getRootView();
                AppHelpers.checkExpressionNotNull(decorView, "view.rootView");
                // The Ref is read when the function runs, so it passes whatever coordinates were
                // stored last.
                layoutCoordinates = (LayoutCoordinates) ((Ref) this.secondary).getValue();
                MutableState mutableState = (MutableState) this.state;
                StateLambda stateLambda = new StateLambda(mutableState, 3);
                ExposedDropdownMenuKt.updateHeight(decorView, layoutCoordinates, this.index, stateLambda);
                return Unit.INSTANCE;
        }
    }
}
