package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackRunner extends Lambda implements Function0 {
    public final int mode;
    public final ActionHolder owner;

    public CallbackRunner(ActionHolder actionHolder, int i) {
        super(0);
        this.mode = i;
        this.owner = actionHolder;
    }

    @Override
    public final Object invoke() {
        // Mode 0 runs the required action. Every other mode runs optionalAction only if one is
        // set. Both always report TRUE.
        switch (this.mode) {
            case 0:
                this.owner.action.invoke();
                return Boolean.TRUE;
            default:
                Function0 function0 = this.owner.optionalAction;
                if (function0 != null) {
                    function0.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
        }
    }
}
