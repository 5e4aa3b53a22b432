package unnamed;

/**
 * The screen that a dialog goes back to when it is closed (the intro slider, for the genre
 * selection that follows it).
 */
public class BackDelegate {
    public final Object target;

    public BackDelegate(Object target) {
        this.target = target;
    }
}
