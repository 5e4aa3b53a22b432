/*
 * Four alignment values with NONE first, so ordinal 0 means no alignment.
 */
package unnamed;

public enum SlotAlignment {
    NONE,
    START,
    END,
    CENTER
}
