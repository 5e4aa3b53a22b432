/*
 * Holds three flags; active counts only when pinned or forced is also set.
 */
package unnamed;

public final class FlagState {
    public boolean active;
    public boolean pinned;
    public boolean forced;

    public final boolean isActive() {
        if (!this.forced && !this.pinned) {
            return false;
        }
        return this.active;
    }
}
