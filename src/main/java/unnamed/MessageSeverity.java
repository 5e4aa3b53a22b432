/*
 * Four message severity levels, in declaration order: DONE, WARNING, INFORM and ERROR.
 */
package unnamed;

public enum MessageSeverity {
    DONE,
    WARNING,
    INFORM,
    ERROR
}
