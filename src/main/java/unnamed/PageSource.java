/*
 * Joins CountableSource and SourceContract into one interface without adding members.
 */
package unnamed;

public interface PageSource extends CountableSource, SourceContract {
}
