package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeNode extends Modifier.Node implements FocusEventModifierNode {
    public FocusState focusState;
    public Function1 onFocusChange;

    @Override
    public final void onFocusEvent(FocusState focusState) {
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        // The state is stored and the callback fired only when Intrinsics.areEqual returns false, so repeated
        // events are dropped.
        if (!Intrinsics.areEqual(this.focusState, focusState)) {
            this.focusState = focusState;
            this.onFocusChange.invoke(focusState);
        }
    }
}
