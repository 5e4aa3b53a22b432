/*
 * A no-argument function that hides a tooltip. Kind 0 treats the held state as a PlainTooltipState
 * and any other kind as a RichTooltipState. In both cases it sets the state invisible and returns
 * Unit.
 */
package unnamed;

import androidx.compose.material3.PlainTooltipState;
import androidx.compose.material3.RichTooltipState;
import androidx.compose.material3.TooltipState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TooltipDismissAction extends Lambda implements Function0 {
    public final int kind;
    public final TooltipState state;

    public TooltipDismissAction(TooltipState tooltipState, int i) {
        this.kind = i;
        this.state = tooltipState;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The state must match the kind, or the cast throws ClassCastException when the function
        // is invoked.
        switch (this.kind) {
            case 0:
                ((PlainTooltipState) this.state).setVisible$material3_release(false);
                return Unit.INSTANCE;
            default:
                ((RichTooltipState) this.state).setVisible$material3_release(false);
                return Unit.INSTANCE;
        }
    }
}
