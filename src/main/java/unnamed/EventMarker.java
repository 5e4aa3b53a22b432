/*
 * Adds no members to JobHandle; it only gives that type a second name.
 */
package unnamed;

public interface EventMarker extends JobHandle {
}
