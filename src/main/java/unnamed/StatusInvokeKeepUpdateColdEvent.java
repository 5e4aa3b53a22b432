/*
 * Value event carrying a delay in minutes; its equality, hash and string form depend only on
 * afterMinutes.
 */
package unnamed;

public final class StatusInvokeKeepUpdateColdEvent extends BaseIndexed {
   public final int afterMinutes;

   public StatusInvokeKeepUpdateColdEvent(int afterMinutes) {
      super();
      this.afterMinutes = afterMinutes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusInvokeKeepUpdateColdEvent)) {
         return false;
      } else {
         StatusInvokeKeepUpdateColdEvent that = (StatusInvokeKeepUpdateColdEvent)other;
         return this.afterMinutes == that.afterMinutes;
      }
   }

   @Override
   public final int hashCode() {
      // The minute count itself serves as the hash, so equal events always hash alike.
      return this.afterMinutes;
   }

   @Override
   public final String toString() {
      // For example, afterMinutes 5 prints as StatusInvokeKeepUpdateColdEvent(afterMinutes=5).
      StringBuilder builder = new StringBuilder();
      builder.append("StatusInvokeKeepUpdateColdEvent(afterMinutes=");
      builder.append(this.afterMinutes);
      builder.append(')');
      return builder.toString();
   }
}
