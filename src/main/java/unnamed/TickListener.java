/*
 * Receives a remaining-time value in milliseconds, through a single method.
 */
package unnamed;

public interface TickListener {
    void onTick(long millisUntilFinished);
}
