/*
 * Enum of four states: UNKNOWN, TRUE, FALSE and NULL.
 */
package unnamed;

public enum TriState {
    UNKNOWN,
    TRUE,
    FALSE,
    NULL
}
