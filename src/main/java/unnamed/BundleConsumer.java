package unnamed;

/** Takes the result a page hands back when it closes (the payment page's order result). */
public interface BundleConsumer {
    void onBundleResult(Object result);
}
