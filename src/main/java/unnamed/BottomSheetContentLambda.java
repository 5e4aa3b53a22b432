/*
 * A Compose content lambda that takes the Composer and the changed flags. Unless its group can be
 * skipped, it calls the stored three-argument content with the dirty values saved at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BottomSheetContentLambda extends Lambda implements Function2 {
    public final Function3 content;
    public final int dirty;
    public final int dirty1;

    public BottomSheetContentLambda(Function3 content, int dirty, int dirty1) {
        super(2);
        this.content = content;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // Skips only when masking with 0xb leaves exactly 2 and the composer is skipping: changed
        // 2 gives 2 and may skip, while changed 3 gives 3 and always runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1192048628, changed, -1, "androidx.compose.material3.BottomSheetScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (BottomSheetScaffold.kt:333)");
            }
            // The content's own changed flags are dirty1 shifted right six bits and masked to
            // 0x70; for example, dirty1 0x1C00 gives 0x70.
            this.content.invoke(Integer.valueOf(this.dirty), composer, Integer.valueOf(this.dirty1 >> 6 & 0x70));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
