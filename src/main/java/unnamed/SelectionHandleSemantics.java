/*
 * Compose semantics block that publishes SelectionHandleInfo for a cursor handle at a fixed
 * position, so tests and accessibility services can find the handle.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectionHandleSemantics extends Lambda implements Function1 {
    /**
     * A packed Compose position long, captured when the block is created.
     */
    public final long position;

    public SelectionHandleSemantics(long l) {
        super(1);
        this.position = l;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Throws if the receiver is null, before any property is set.
        PrimitiveResources.checkNotNullParameter(receiver, "$this$semantics");
        // The handle is always Handle.Cursor; the third constructor argument is passed as null.
        receiver.set(SelectionHandlesKt.getSelectionHandleInfoKey(), new SelectionHandleInfo(Handle.Cursor, this.position, null));
        return Unit.INSTANCE;
    }
}
