package unnamed;

/** Posted when the categories change (target CATEGORY): the store lists reload. */
public final class CategoryEvent {
    public final NavigationTarget target;

    public CategoryEvent(NavigationTarget target) {
        this.target = target;
    }
}
