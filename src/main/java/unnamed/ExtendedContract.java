package unnamed;

/**
 * Declares no members of its own; it only narrows Function3Base.
 */
public interface ExtendedContract extends Function3Base {
}
