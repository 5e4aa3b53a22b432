/*
 * A composed-modifier factory shared through INSTANCE. When the
 * LocalMinimumInteractiveComponentEnforcement composition local reads true, it returns a ub4 built
 * from minimumInteractiveComponentSize; otherwise it returns the plain Modifier.Companion, which
 * adds nothing.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MinimumInteractiveSizeModifier extends Lambda implements Function3 {
    public static final MinimumInteractiveSizeModifier INSTANCE = new MinimumInteractiveSizeModifier(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        Object companion = Modifier.Companion;
        int updateChangedFlags = DisplayModeUtil.updateChangedFlags((Number) obj3, modifier, "$this$composed", composer, 279503903);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(279503903, updateChangedFlags, -1, "androidx.compose.material3.minimumInteractiveComponentSize.<anonymous> (InteractiveComponentSize.kt:54)");
        }
        // Reading the local through consume also makes this composition depend on its value.
        if (((Boolean) composer.consume(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement())).booleanValue()) {
            companion = new ub4(InteractiveComponentSizeKt.minimumInteractiveComponentSize);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This ends a replaceable group that invoke never starts itself. The matching start must
        // already be open on entry, or the composer's groups end up unbalanced.
        composer.endReplaceableGroup();
        return companion;
    }

    public MinimumInteractiveSizeModifier(int i) {
        super(i);
    }
}
