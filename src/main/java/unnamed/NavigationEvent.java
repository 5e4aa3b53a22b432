package unnamed;

/**
 * Posted on the event bus when the app moves to a place or the account changes (login, logout,
 * smart login): the store lists reload on it, the genre dialog sends it after saving.
 */
public final class NavigationEvent {
    public final NavigationTarget target;

    public NavigationEvent(NavigationTarget target) {
        this.target = target;
    }

    public NavigationTarget getTarget() {
        return target;
    }
}
