/*
 * Holder with one public, mutable Category array named quicklinks, and no logic.
 */
package unnamed;

public final class QuicklinkHolder {
    public Category[] quicklinks;
}
