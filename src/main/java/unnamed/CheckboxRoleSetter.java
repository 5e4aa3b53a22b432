/*
 * A shared Compose semantics lambda that, given a SemanticsPropertyReceiver, sets its role to
 * Checkbox and returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CheckboxRoleSetter extends Lambda implements Function1 {
    /**
     * One stateless instance serves every caller; arity 1 matches the single receiver argument.
     */
    public static final CheckboxRoleSetter INSTANCE = new CheckboxRoleSetter(1);

    public CheckboxRoleSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        // Any other argument type fails here with ClassCastException.
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) p0;
        SemanticsPropertiesKt.setRole_kuIjeqM($this$semantics,
                Role.Companion.getCheckbox_o7Vup1c());
        return Unit.INSTANCE;
    }
}
