/*
 * Declares an empty abstract base class that has no members and no behavior.
 */
package unnamed;

public abstract class AbstractMarker3 {}
