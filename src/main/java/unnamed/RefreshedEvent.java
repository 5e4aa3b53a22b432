/*
 * Event recording which navigation target a refresh came from. equals compares from by reference,
 * and hashCode delegates to from.
 */
package unnamed;

public final class RefreshedEvent extends ColdEvent {
   public final NavigationTarget from;

   public RefreshedEvent(NavigationTarget from) {
      this.from = from;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RefreshedEvent) {
            RefreshedEvent event = (RefreshedEvent)other;
            if (this.from == event.from) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Requires from to be non-null, since hashCode is called on it directly.
      return this.from.hashCode();
   }

   @Override
   public final String toString() {
      return "RefreshedColdEvent(from=" + this.from + ')';
   }
}
