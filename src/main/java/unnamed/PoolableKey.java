package unnamed;

/** A pooled key: release hands it back to its pool once the map keeps an equal key already. */
public interface PoolableKey {
    void release();
}
