/*
 * Holds a clock and a map from priority to a pair of values, and computes a retry delay from them.
 * Both must be non-null at construction. equals, hashCode and toString cover exactly those two
 * fields.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfig {
   public final pd0 clock;
   public final Map values;

   public SchedulerConfig(pd0 clock, Map values) {
      if (clock == null) {
         throw new NullPointerException("Null clock");
      } else {
         this.clock = clock;
         if (values == null) {
            throw new NullPointerException("Null values");
         } else {
            this.values = values;
         }
      }
   }

   /**
    * With d from value.a and n = attempt - 1, the result is 3^n times d times a factor of at least
    * 1. The factor is ln(10000) divided by ln(max(d, 2) times n). The result is raised to at least
    * minimumTime minus the clock reading and capped at value.b. For example, d 1000 at attempt 1
    * gives 1000, because ln 0 makes the factor 1. At attempt 2 it gives 3 × 1000 × 4/3 = 4000. A
    * priority missing from the map throws NullPointerException.
    */
   public final long getAttemptCount(iq3 priority, long minimumTime, int attempt) {
      long timeDiff = minimumTime - ((mh5) this.clock).a();
      gl value = (gl) this.values.get(priority);
      long delta = value.a;
      int previousAttempts = attempt - 1;
      long base = delta > 1L ? delta : 2L;
      double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * previousAttempts));
      return Math.min(Math.max((long) (Math.pow(3.0, previousAttempts) * delta * factor), timeDiff), value.b);
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else {
         if (o instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) o;
            if (!this.clock.equals(other.clock) || !this.values.equals(other.values)) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines both hashes with the multiplier 1000003, matching equals on clock and values.
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SchedulerConfig{clock=");
      builder.append(this.clock);
      builder.append(", values=");
      builder.append(this.values);
      builder.append("}");
      return builder.toString();
   }
}
