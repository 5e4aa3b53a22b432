/*
 * Adds a count getter to the CountableBase contract.
 */
package unnamed;

public interface CountableSource extends CountableBase {
    int getCount();
}
