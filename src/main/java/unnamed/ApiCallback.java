package unnamed;

/**
 * This adds nothing to Subscription2 beyond the extra type name.
 */
public interface ApiCallback extends Subscription2 {
}
