package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The two actions a CallbackRunner runs: the required action (its mode 0) and an optional one
 * (its other modes; null when there is none).
 */
public final class ActionHolder {
    public final Function0 action;
    public final Function0 optionalAction;

    public ActionHolder(Function0 action, Function0 optionalAction) {
        this.action = action;
        this.optionalAction = optionalAction;
    }
}
