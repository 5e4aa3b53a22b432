/*
 * Interface for an object that gives back a single value from get2.
 */
package unnamed;

public interface Provider3 {
   Object get2();
}
