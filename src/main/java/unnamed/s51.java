/*
 * Context-like contract. It folds an operation over elements from an initial value, looks up an
 * element by key, removes a key, and combines with another context of the same type.
 */
package unnamed;

public interface s51 {
    Object fold(Object initial, BinaryFunction operation);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    s51 minusKey(kotlin.coroutines.CoroutineContext.Key key);

    s51 plus(s51 context);
}
