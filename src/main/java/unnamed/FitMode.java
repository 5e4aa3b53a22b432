/*
 * Enum with two constants, Over and Fit, and no fields.
 */
package unnamed;

public enum FitMode {
    Over,
    Fit
}
