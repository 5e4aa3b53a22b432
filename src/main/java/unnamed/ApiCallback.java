package unnamed;

/**
 * This adds nothing to kotlinx.coroutines.Job beyond the extra type name.
 */
public interface ApiCallback extends kotlinx.coroutines.Job {
}
