/*
 * Kotlin function object that takes a boxed IntSize, passes its width through the given transform
 * and returns a new boxed IntSize with that width and the height unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntSizeMapper extends Lambda implements Function1 {
    public final Function1 transform;

    public IntSizeMapper(Function1 transform) {
        super(1);
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the packed long so width and height can be read from it.
        long size = ((IntSize) obj).unbox_impl();
        return IntSize.box_impl(
                IntSizeKt.IntSize(
                        ((Number) transform.invoke(IntSize.getWidth_impl(size))).intValue(),
                        IntSize.getHeight_impl(size)
                )
        );
    }
}
