package unnamed;

/**
 * This adds nothing to ListenerContract beyond the extra type name.
 */
public interface ListenerBase extends ListenerContract {
}
