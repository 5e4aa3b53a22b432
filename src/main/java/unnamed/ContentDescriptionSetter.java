/*
 * Sets a node's accessibility content description to the title and subtitle joined by a comma and
 * a space; the variant picks a switch branch, and all three branches build the same text.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentDescriptionSetter extends Lambda implements Function1 {
    public final int variant;
    public final String subtitle;
    public final String title;

    /**
     * Arguments come as title, subtitle, variant, which is not the order the fields are declared
     * in.
     */
    public ContentDescriptionSetter(String title, String subtitle, int variant) {
        super(1);
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit;
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics;
                semantics = (SemanticsPropertyReceiver) p0;
                // A null receiver throws here, before any property is set.
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // For title "Inbox" and subtitle "3 new" this sets "Inbox, 3 new"; a null part is
                // concatenated as the text null.
                SemanticsPropertiesKt.setContentDescription(semantics, this.title + ", " + this.subtitle);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, this.title + ", " + this.subtitle);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(receiver2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver2, this.title + ", " + this.subtitle);
                return Unit.INSTANCE;
        }
    }
}
