package unnamed;

import java.util.List;

public final class ConstantListProvider extends LambdaBase implements ValueProvider {
   public final List value;

   /**
    * flags is ignored; invoke returns this same list every time.
    */
   public ConstantListProvider(List list, int flags) {
      super(0);
      this.value = list;
   }

   @Override
   public final Object invoke() {
      return this.value;
   }
}
