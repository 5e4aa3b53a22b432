/*
 * Fixed set of three purchase kinds, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum PurchaseType {
    INAPP,
    SUBS,
    UNKNOWN;

    PurchaseType() {
    }
}
