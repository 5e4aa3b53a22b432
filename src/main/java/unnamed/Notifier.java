/*
 * Single callback that implementers use to signal that something has changed.
 */
package unnamed;

public interface Notifier {

    void notifyChanged();
}
