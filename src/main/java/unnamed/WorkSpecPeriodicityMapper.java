/*
 * A shared one-argument function that labels a WorkSpec "Periodic" or "OneTime" according to its
 * isPeriodic flag.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkSpecPeriodicityMapper extends Lambda implements ValueFunction {
    public static final WorkSpecPeriodicityMapper INSTANCE = new WorkSpecPeriodicityMapper(1);

    @Override
    public final Object invoke(Object value) {
        // The cast runs before the null check, so an argument of the wrong type throws
        // ClassCastException.
        WorkSpec spec = (WorkSpec) value;
        Intrinsics.checkNotNullParameter(spec, "spec");
        return spec.isPeriodic() ? "Periodic" : "OneTime";
    }

    public WorkSpecPeriodicityMapper(int arity) {
        super(arity);
    }
}
