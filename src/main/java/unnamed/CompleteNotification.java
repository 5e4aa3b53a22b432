/*
 * A single constant marking completion, printed as a fixed label.
 */
package unnamed;

public enum CompleteNotification {
  COMPLETE;

  @Override
  public final String toString() {
    return "NotificationLite.Complete";
  }
}
