package unnamed;

/**
 * Lightweight publish-subscribe contract.
 */
public interface Subscribable {

    /**
     * Registers a listener. Duplicate handling is left to implementations.
     */
    void subscribe(ListenerContract listener);

}
