/*
 * An empty interface that declares no methods, constants or nested types.
 */
package unnamed;

public interface Marker {}
