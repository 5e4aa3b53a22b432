package unnamed;

import java.util.Objects;

/**
 * The header state of a library list other than the main library: the "downloaded only" switch
 * (null where the list has none), the samples' "remove all" row, whether the header shows, and the
 * chosen sort (null where the list has no sort row).
 */
public final class SectionItemState extends LibraryItemState {
    public final Boolean downloadFilter;
    public final boolean removeAllVisible;
    public final boolean isVisible;
    public final SortOption sortOption;

    public SectionItemState(Boolean downloadFilter, boolean removeAllVisible, boolean isVisible, SortOption sortOption) {
        this.downloadFilter = downloadFilter;
        this.removeAllVisible = removeAllVisible;
        this.isVisible = isVisible;
        this.sortOption = sortOption;
    }

    /** Bits set in flags keep the instance's value: 1 downloadFilter, 4 isVisible, 8 sortOption. */
    public static SectionItemState copy$default(SectionItemState state, Boolean downloadFilter, boolean isVisible, SortOption sortOption, int flags) {
        return new SectionItemState((flags & 1) != 0 ? state.downloadFilter : downloadFilter, state.removeAllVisible,
                (flags & 4) != 0 ? state.isVisible : isVisible, (flags & 8) != 0 ? state.sortOption : sortOption);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SectionItemState)) return false;
        SectionItemState o = (SectionItemState) other;
        return Objects.equals(downloadFilter, o.downloadFilter) && removeAllVisible == o.removeAllVisible
                && isVisible == o.isVisible && Objects.equals(sortOption, o.sortOption);
    }

    @Override
    public int hashCode() {
        return Objects.hash(downloadFilter, removeAllVisible, isVisible, sortOption);
    }
}
