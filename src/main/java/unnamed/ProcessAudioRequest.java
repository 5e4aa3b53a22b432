package unnamed;

/**
 * A request to buy (through the market billing) the item that an audio book or text screen
 * offers: the market's item id and the order that it pays for.
 */
public final class ProcessAudioRequest {
    public final String sku;
    public final OrderRequest order;

    public ProcessAudioRequest(String sku, OrderRequest order) {
        this.sku = sku;
        this.order = order;
    }
}
