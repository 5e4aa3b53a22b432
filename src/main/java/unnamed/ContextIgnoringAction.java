/*
 * A shared one-argument function that only checks its argument is a non-null Context, then returns
 * Unit without doing anything else.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextIgnoringAction extends Lambda implements ValueFunction {
    public static final ContextIgnoringAction INSTANCE = new ContextIgnoringAction(1);

    @Override
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter((Context) context, "it");
        return Unit.INSTANCE;
    }

    public ContextIgnoringAction(int arity) {
        super(arity);
    }
}
