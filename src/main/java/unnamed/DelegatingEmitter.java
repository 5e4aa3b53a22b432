package unnamed;

/**
 * Marker interface that adds no members of its own to Flow2.
 */
public interface DelegatingEmitter extends Flow2 {}
