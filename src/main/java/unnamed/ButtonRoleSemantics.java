/*
 * A shared Compose semantics block that marks the receiving node with the Button role. INSTANCE is
 * the single object callers pass, and each call returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ButtonRoleSemantics extends Lambda implements Function1 {
    public static final ButtonRoleSemantics INSTANCE = new ButtonRoleSemantics(1);

    public ButtonRoleSemantics(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // Throws if the semantics receiver is null, before any property is written.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
        return Unit.INSTANCE;
    }
}
