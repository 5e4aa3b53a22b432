package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action of MainActivity: kind 2 runs the Runnable it holds (a dismissed change-
 * subscription dialog's cancel); other kinds do nothing.
 */
public final class ActionFunction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ActionFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            return ir.zennetro.mybook.core.MainActivity.dispatchRunRunnable((Runnable) target);
        }
        return Unit.INSTANCE;
    }
}
