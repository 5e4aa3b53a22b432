package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.LazyHolder;
import unnamed.Lambda;
import unnamed.Checks;
import unnamed.Function0;

/**
 * Small factory helpers used by Kotlin fragment view-model delegation.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   
   public final Fragment fragment;
   
   public final LazyHolder lazyHolder;
   
   public ViewModelFactoryProvider(Fragment fragment, LazyHolder lazyHolder) {
      super(0);
      this.fragment = fragment;
      this.lazyHolder = lazyHolder;
   }

   /**
    * Prefers the owner's own default factory. If the owner has none, or it returns null, this
    * falls back to the fragment's default factory. The null check there throws if that factory is
    * missing too. When the owner is this same fragment, the first branch normally returns.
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
      ViewModelProvider.Factory defaultViewModelProviderFactory;
      if (factory != null) {
         defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
         if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
         }
      }
      
      defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
      Checks.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
