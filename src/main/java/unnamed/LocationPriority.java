/*
 * Four location priorities, declared from no power up to high accuracy, with ordinals 0 to 3.
 */
package unnamed;

public enum LocationPriority {
    PRIORITY_NO_POWER,
    PRIORITY_LOW_POWER,
    PRIORITY_BALANCED_POWER_ACCURACY,
    PRIORITY_HIGH_ACCURACY
}
