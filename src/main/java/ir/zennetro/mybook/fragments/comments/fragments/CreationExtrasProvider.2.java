package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.LazyHolder;
import unnamed.Lambda;
import unnamed.Function0;

/**
 * Small factory helpers used by Kotlin fragment view-model delegation.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
   
   public final LazyHolder lazyHolder;
   
   public CreationExtrasProvider(LazyHolder lazyHolder) {
      super(0);
      this.lazyHolder = lazyHolder;
   }

   /**
    * Owners that offer no default factory get empty creation extras rather than null, so the
    * view-model lazy always receives a non-null value.
    */
   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyHolder);
      HasDefaultViewModelProviderFactory factory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factory = null;
      }
      return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
