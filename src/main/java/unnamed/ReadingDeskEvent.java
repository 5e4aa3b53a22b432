package unnamed;

/**
 * Posted on the event bus when the store home must reload: target CATEGORY (the chosen genres
 * changed) or UPDATE_READING_DESK (the reading desk changed).
 */
public final class ReadingDeskEvent {
    public final NavigationTarget target;

    public ReadingDeskEvent(NavigationTarget target) {
        this.target = target;
    }
}
