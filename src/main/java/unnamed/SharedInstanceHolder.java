/*
 * Holds a single ReusableHolder, created when the class is initialized and shared by every caller.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final ReusableHolder sharedInstance;

    static {
        sharedInstance = new ReusableHolder();
    }
}
