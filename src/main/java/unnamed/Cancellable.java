/*
 * A contract for work that can report and request its own cancellation.
 */
package unnamed;

public interface Cancellable {
    boolean isCancelled();

    void cancel();
}
