/*
 * Four lifecycle states; their declaration order fixes ordinal() and compareTo results.
 */
package unnamed;

public enum LifecycleState {

    STARTED,
    RESUMED,
    PAUSED,
    STOPPED;

    LifecycleState() {
    }

}
