package unnamed;

/**
 * Adds no members of its own to Function3Base.
 */
public interface Displayable extends Function3Base {
}
