/*
 * Empty interface with no members; implementing types gain only the type.
 */
package unnamed;

public interface EmptyMarker4 {

}
