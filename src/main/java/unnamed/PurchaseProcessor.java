package unnamed;

/**
 * What screens hold as their purchase entry point; ir.zennetro.mybook.iab.PurchaseRepository is
 * the one implementation.
 */
public interface PurchaseProcessor {
    void purchase(PurchaseRequest request, boolean showErrorDialog, Presenter callback);
}
