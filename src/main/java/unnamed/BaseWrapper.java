/*
 * Abstract SourceObservable that keeps the ObservableSource it wraps in a public final field for
 * its subclasses.
 */
package unnamed;

public abstract class BaseWrapper extends SourceObservable {
    public final ObservableSource delegate;

    public BaseWrapper(ObservableSource delegate) {
        this.delegate = delegate;
    }
}
