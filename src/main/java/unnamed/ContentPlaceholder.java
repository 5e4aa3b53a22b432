package unnamed;

/**
 * Adds nothing to BaseIndexed. It exists only as a separate type.
 */
public final class ContentPlaceholder extends BaseIndexed {
}
