/*
 * Value class recording which of three action slots are used: primary, shelf and mark-read.
 */
package unnamed;

public final class UsedActionSlots {
   public final boolean primary;
   public final boolean shelf;
   public final boolean markRead;

   public UsedActionSlots(boolean primary, boolean shelf, boolean markRead) {
      this.primary = primary;
      this.shelf = shelf;
      this.markRead = markRead;
   }

   /**
    * Equal only when all three flags match; a non-UsedActionSlots argument is never equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UsedActionSlots)) {
         return false;
      } else {
         UsedActionSlots other = (UsedActionSlots)o;
         if (this.primary != other.primary) {
            return false;
         } else if (this.shelf != other.shelf) {
            return false;
         } else {
            return this.markRead == other.markRead;
         }
      }
   }

   public int hashCode() {
      // Combines each flag as 1231 for true or 1237 for false with base 31; all true gives
      // (1231*31+1231)*31+1231 = 1222383.
      return ((this.primary ? 1231 : 1237) * 31 + (this.shelf ? 1231 : 1237)) * 31 + (this.markRead ? 1231 : 1237);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("UsedActionSlots(primary=");
      builder.append(this.primary);
      builder.append(", shelf=");
      builder.append(this.shelf);
      builder.append(", markRead=");
      builder.append(this.markRead);
      builder.append(')');
      return builder.toString();
   }
}
