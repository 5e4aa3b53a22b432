/*
 * Value event recording whether a desk book response succeeded and its item size, with equality
 * and hashing over both fields.
 */
package unnamed;

public final class DeskBookResponseEvent extends ColdEvent {
   public final boolean successful;
   public final int itemSize;

   public DeskBookResponseEvent(boolean successful, int itemSize) {
      this.successful = successful;
      this.itemSize = itemSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DeskBookResponseEvent)) {
         return false;
      }
      DeskBookResponseEvent event = (DeskBookResponseEvent) other;
      if (this.successful != event.successful) {
         return false;
      }
      return this.itemSize == event.itemSize;
   }

   @Override
   public final int hashCode() {
      // Uses Boolean's hash constants, 1231 for true and 1237 for false. For example,
      // successful=true and itemSize=5 give 1231*31+5 = 38166.
      return (this.successful ? 1231 : 1237) * 31 + this.itemSize;
   }

   @Override
   public final String toString() {
      return "DeskBookServerResponseColdEvent(successful=" + this.successful + ", itemSize=" + this.itemSize + ")";
   }
}
