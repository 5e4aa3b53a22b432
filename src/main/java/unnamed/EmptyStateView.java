package unnamed;

/**
 * The plain empty view of a library list.
 */
public class EmptyStateView extends EmptyView {
    public EmptyStateView() {
        super();
    }

    public EmptyStateView(int titleRes, int messageRes) {
        super(titleRes, messageRes);
    }
}
