/*
 * Contract for types that supply their title as a String.
 */
package unnamed;

public interface Titled {
    String getTitle();
}
