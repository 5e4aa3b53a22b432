/*
 * Value event carrying one visibility flag, compared and hashed by that flag alone.
 */
package unnamed;

public final class RefreshStateEvent {
    public final boolean visible;

    public RefreshStateEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(obj instanceof RefreshStateEvent)) {
            return false;
        }
        return this.visible == ((RefreshStateEvent) obj).visible;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.visible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "UpdateVisibility(isVisible=" + this.visible + ")";
    }
}
