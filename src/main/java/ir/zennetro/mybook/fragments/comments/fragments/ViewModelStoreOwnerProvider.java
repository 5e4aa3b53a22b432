package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.LambdaBase;
import unnamed.Producer;

/**
 * Casts the producer's result. The fragment it yields must implement ViewModelStoreOwner, which
 * androidx Fragment does.
 */
public final class ViewModelStoreOwnerProvider extends LambdaBase implements Producer {
   public final Producer $ownerProducer;

   public ViewModelStoreOwnerProvider(FragmentProvider ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.$ownerProducer.invoke();
   }
}
