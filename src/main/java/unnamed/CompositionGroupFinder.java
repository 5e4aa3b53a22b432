/*
 * Rejects a null identity through Intrinsics' null check, then returns null for every input
 * without reading the composition data.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class CompositionGroupFinder {
    public static CompositionGroup findGroupByIdentity(CompositionData compositionData, java.lang.Object identityToFind) {
        Intrinsics.checkNotNullParameter(identityToFind, "identityToFind");
        return null;
    }
}
