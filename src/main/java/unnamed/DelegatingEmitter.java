package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Marker interface that adds no members of its own to Flow.
 */
public interface DelegatingEmitter extends Flow {}
