/*
 * A handle that reports whether it is active and can unregister itself.
 */
package unnamed;

public interface Subscription {
    boolean isActive();

    void unregister();
}
