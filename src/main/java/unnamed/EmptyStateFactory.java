/*
 * Produces a fresh EmptyState object with id -1, fixed "None" and "Empty Instance" texts and a
 * null last field, for callers that need a non-null value.
 */
package unnamed;

public final class EmptyStateFactory {
    private EmptyStateFactory(){

    }

    public EmptyStateFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /*获取空状态*/
    public final EmptyState emptyInstance() {
        return new EmptyState(-1, "None", "Empty Instance", "None", "None", null);
    }
}
