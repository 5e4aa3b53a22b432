package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds no members to Flow; it only narrows the type.
 */
public interface ExtendedCallback extends Flow {
}
