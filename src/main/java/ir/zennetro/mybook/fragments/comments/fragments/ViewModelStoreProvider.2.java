package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.LazyHolder;
import unnamed.Lambda;
import unnamed.Function0;

/**
 * Small factory helpers used by Kotlin fragment view-model delegation.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   
   public final LazyHolder lazyHolder;
   
   public ViewModelStoreProvider(LazyHolder lazyHolder) {
      super(0);
      this.lazyHolder = lazyHolder;
   }

   @Override
   public final Object invoke() {
      // The owner is read through the same holder given to the extras and factory providers, so
      // all three describe one owner.
      ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyHolder);
      return owner.getViewModelStore();
   }
}
