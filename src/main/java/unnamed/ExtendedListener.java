/*
 * Adds no members to BaseListener and serves as a distinct type.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {}
