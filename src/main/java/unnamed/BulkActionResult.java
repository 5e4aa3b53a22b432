/*
 * Immutable value that describes the outcome of a bulk action: the action type, counts of
 * succeeded, failed and skipped items, a shelf count, and the set of book IDs that succeeded.
 * equals, hashCode and toString cover all six fields, so two results with the same action, counts
 * and ID set are equal.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a bulk operation.
 */
public final class BulkActionResult {
    public final BulkActionType action;
    public final int succeeded;
    public final int failed;
    public final int skipped;
    public final int shelfCount;
    public final Set succeededBookIds;

    /**
     * Shortcut for a result in which nothing succeeded: succeeded is 0 and the ID set is
     * Collections.emptySet().
     */
    public BulkActionResult(BulkActionType action, int failed, int skipped, int shelfCount) {
        this(action, 0, failed, skipped, shelfCount, Collections.emptySet());
    }

    /**
     * action and succeededBookIds must not be null. The counts are stored as given with no range
     * check, so negative values are kept.
     */
    public BulkActionResult(BulkActionType action, int succeeded, int failed, int skipped, int shelfCount, Set succeededBookIds) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(succeededBookIds, "succeededBookIds");
        this.action = action;
        this.succeeded = succeeded;
        this.failed = failed;
        this.skipped = skipped;
        this.shelfCount = shelfCount;
        this.succeededBookIds = succeededBookIds;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the fields are compared in order and
        // the first difference returns false.
        if (this != obj) {
            if (!(obj instanceof BulkActionResult)) {
                return false;
            }
            BulkActionResult bulkActionResult = (BulkActionResult) obj;
            if (this.action != bulkActionResult.action) {
                return false;
            }
            if (this.succeeded != bulkActionResult.succeeded) {
                return false;
            }
            if (this.failed != bulkActionResult.failed) {
                return false;
            }
            if (this.skipped != bulkActionResult.skipped) {
                return false;
            }
            if (this.shelfCount != bulkActionResult.shelfCount) {
                return false;
            }
            // The ID sets are compared with set equality, so two sets with the same IDs in a
            // different order are equal.
            if (!Intrinsics.areEqual(this.succeededBookIds, bulkActionResult.succeededBookIds)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The five scalar fields are folded with multiplier 31 and the ID set's hash is added last
        // without a multiplier. For example, with all counts 0 the result is action.hashCode() *
        // 31^5 plus the set's hash.
        return this.succeededBookIds.hashCode() + (((((((((this.action.hashCode() * 31) + this.succeeded) * 31) + this.failed) * 31) + this.skipped) * 31) + this.shelfCount) * 31);
    }

    public String toString() {
        return "BulkActionResult(action=" + this.action + ", succeeded=" + this.succeeded + ", failed=" + this.failed
                + ", skipped=" + this.skipped + ", shelfCount=" + this.shelfCount + ", succeededBookIds="
                + this.succeededBookIds + ")";
    }
}
