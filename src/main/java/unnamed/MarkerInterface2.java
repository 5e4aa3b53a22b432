/*
 * Declares no methods, so implementing it adds only a type marker.
 */
package unnamed;

public interface MarkerInterface2 {
}
