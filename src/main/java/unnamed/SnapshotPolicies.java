package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Snapshot merge helpers that never merge: mergeSnapshot returns null for any input, and
 * mergeSnapshotWithDefault forwards to it.
 */
public abstract class SnapshotPolicies {
    public static Object mergeSnapshot(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        return null;
    }

    public static Object mergeSnapshotWithDefault(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        return mergeSnapshot(policy, previous, current, applied);
    }
}
