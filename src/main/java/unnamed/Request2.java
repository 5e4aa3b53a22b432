/*
 * Declares a request's lifecycle: begin, pause, clear, state queries and an equivalence check.
 */
package unnamed;

public interface Request2 {
    void begin();
    void pause();
    void clear();
    boolean isRunning();
    boolean isComplete();
    boolean isResourceSet();
    boolean isCancelled();
    boolean isEquivalentTo(Request2 other);
}
