/*
 * Four horizontal edges: absolute left and right, alongside the direction-relative start and end.
 */
package unnamed;

public enum HorizontalEdge {
    LEFT,
    START,
    RIGHT,
    END
}
