/*
 * Converts between the platform SizeF and SizeFCompat by copying width and height into a new
 * object. Each direction rejects a null argument through Preconditions.checkNotNull before it
 * reads anything.
 */
package unnamed;

import android.util.SizeF;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.core.util.SizeFCompat;

public abstract class SizeFCompatHelper {
   @DoNotInline
   @NonNull
   public static SizeF toSizeF(@NonNull SizeFCompat obj) {
      Preconditions.checkNotNull(obj);
      return new SizeF(obj.getWidth(), obj.getHeight());
   }

   @DoNotInline
   @NonNull
   public static SizeFCompat toSizeFCompat(@NonNull SizeF obj) {
      Preconditions.checkNotNull(obj);
      return new SizeFCompat(obj.getWidth(), obj.getHeight());
   }
}
