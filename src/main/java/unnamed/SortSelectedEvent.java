package unnamed;

/**
 * The library list's sort was changed to sortOption.
 */
public final class SortSelectedEvent {
    public final SortOption sortOption;

    public SortSelectedEvent(SortOption sortOption) {
        this.sortOption = sortOption;
    }
}
