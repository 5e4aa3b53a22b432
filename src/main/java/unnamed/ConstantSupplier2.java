/*
 * Wraps one fixed object and hands it back from zza, with equality, hashing and text based on that
 * object.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdj;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier2 implements Serializable, zzdj {
   public final Object instance;

   public ConstantSupplier2(Object instance) {
      this.instance = instance;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ConstantSupplier2) {
         ConstantSupplier2 otherSupplier = (ConstantSupplier2)other;
         Object otherInstance = otherSupplier.instance;
         Object ownInstance = this.instance;
         // Two suppliers are equal when they wrap the same reference or objects that are equal.
         if (ownInstance == otherInstance || ownInstance.equals(otherInstance)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes a one-element array, which gives 31 plus the instance's hash code; for example, 31
      // + 7 = 38.
      return Arrays.hashCode(new Object[]{this.instance});
   }

   @Override
   public final String toString() {
      return BundleFactory2.concat("Suppliers.ofInstance(", this.instance.toString(), ")");
   }

   @Override
   public final Object zza() {
      return this.instance;
   }
}
