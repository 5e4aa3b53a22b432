/*
 * Calls a delegate supplier at most once and caches its result for all later get calls, then drops
 * the delegate.
 */
package unnamed;

import java.util.Objects;

public final class MemoizedSupplier implements Supplier {
   
   public volatile Supplier delegate;
   public volatile boolean initialized;
   public Object value;

   @Override
   public final Object get() {
      // The volatile flag lets callers skip the lock after the first call. The value is written
      // before the flag, so a reader that sees true also sees the value.
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               Supplier delegate = this.delegate;
               Objects.requireNonNull(delegate);
               Object result = this.value = delegate.get();
               this.initialized = true;
               // Dropping the delegate frees it and makes toString describe the cached value
               // instead.
               this.delegate = null;
               return result;
            }
         }
      }
      return this.value;
   }

   @Override
   public final String toString() {
      Object description = this.delegate;
      if (description == null) {
         String valueText = String.valueOf(this.value);
         description = BundleFactory.concat(valueText.length() + 25, "<supplier that returned ", valueText, ">");
      }

      String descriptionText = String.valueOf(description);
      return BundleFactory.concat(descriptionText.length() + 19, "Suppliers.memoize(", descriptionText, ")");
   }
}
