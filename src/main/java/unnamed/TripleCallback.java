package unnamed;

/**
 * Adds no members; only gives Function3Base a distinct name.
 */
public interface TripleCallback extends Function3Base {
}
