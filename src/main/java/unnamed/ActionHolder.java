package unnamed;

/**
 * The two actions a CallbackRunner runs: the required action (its mode 0) and an optional one
 * (its other modes; null when there is none).
 */
public final class ActionHolder {
    public final NoArgFunction action;
    public final NoArgFunction optionalAction;

    public ActionHolder(NoArgFunction action, NoArgFunction optionalAction) {
        this.action = action;
        this.optionalAction = optionalAction;
    }
}
