package unnamed;

/**
 * Lookup and composition keyed by CoroutineContextKey. Both plus and minusKey return an s51.
 */
public interface s51 {
    Object fold(Object initial, BinaryFunction operation);

    CoroutineContextElement get(CoroutineContextKey key);

    s51 minusKey(CoroutineContextKey key);

    s51 plus(s51 context);
}
