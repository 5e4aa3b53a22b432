/*
 * Abstract base that joins ErrorHandler and ValueFunction and leaves onError(Throwable) to
 * subclasses.
 */
package unnamed;

public abstract class ErrorConsumer2 implements ErrorHandler, ValueFunction {
    public abstract void onError(Throwable t);
}
