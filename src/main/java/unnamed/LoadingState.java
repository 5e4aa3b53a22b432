package unnamed;

/** LibraryViewModel.loadingFlow: showEmpty is true when the list shows its empty view instead. */
public final class LoadingState {
    public final boolean showEmpty;

    public LoadingState(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadingState && ((LoadingState) other).showEmpty == showEmpty;
    }

    @Override
    public int hashCode() {
        return showEmpty ? 1231 : 1237;
    }
}
