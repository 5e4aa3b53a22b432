/*
 * Adapts a pr1 function to a LiveData Observer that passes each changed value to the function.
 * Equality and hashing go through the wrapped function, so two wrappers around the same function
 * compare equal, which lets an observer be matched again by its function. The type field picks a
 * branch, but every branch of every method does the same thing.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class FunctionObserverWrapper implements Observer, ns1 {
   public final pr1 function;
   public final int type;

   public FunctionObserverWrapper(int type, pr1 function) {
      this.type = type;
      switch(type) {
         default:
            this.function = function;
            break;
         case 1:
            this.function = function;
      }
   }

   /**
    * Any object that is not both an Observer and an ns1 compares unequal. Otherwise the functions
    * are compared with cz3.e.
    */
   @Override
   public final boolean equals(Object o) {
      switch(this.type) {
         case 0:
            if (!(o instanceof Observer) || !(o instanceof ns1)) {
               o = null;
            }

            return o != null ? cz3.e(this.function, ((ns1)o).getFunctionDelegate()) : false;
         default:
            if (!(o instanceof Observer) || !(o instanceof ns1)) {
               o = null;
            }

            return o != null ? cz3.e(this.function, ((ns1)o).getFunctionDelegate()) : false;
      }
   }

   @Override
   public final es1 getFunctionDelegate() {
      return this.function;
   }

   /**
    * Hashes the function alone, consistent with equals.
    */
   @Override
   public final int hashCode() {
      switch(this.type) {
         case 0:
            return this.function.hashCode();
         default:
            return this.function.hashCode();
      }
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
         case 0:
            this.function.invoke(value);
            break;
         default:
            this.function.invoke(value);
      }

   }
}
