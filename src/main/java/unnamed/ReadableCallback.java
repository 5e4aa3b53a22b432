package unnamed;

/**
 * Adds no members to Function3Base. It only names this callback type.
 */
public interface ReadableCallback extends Function3Base {
}
