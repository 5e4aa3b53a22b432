package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;

import unnamed.Lazy;
import unnamed.LambdaBase;
import unnamed.Producer;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
   public final Lazy $ownerProducer$delegate;

   public ViewModelStoreProvider(Lazy ownerProducer) {
      super(0);
      this.$ownerProducer$delegate = ownerProducer;
   }

   @Override
   public final Object invoke() {
      // The owner is resolved through the lazy only once. Its store keeps the view model across
      // repeated lookups.
      return FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$ownerProducer$delegate).getViewModelStore();
   }
}
