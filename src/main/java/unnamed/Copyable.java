/*
 * Marker interface whose only effect is to add Cloneable to its implementers.
 */
package unnamed;

public interface Copyable extends Cloneable {}
