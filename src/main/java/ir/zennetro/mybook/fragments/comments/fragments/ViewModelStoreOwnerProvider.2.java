package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.Lambda;
import unnamed.Function0;

/**
 * Small factory helpers used by Kotlin fragment view-model delegation.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   
   public final Function0 fragmentProvider;
   
   public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
      super(0);
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public final Object invoke() {
      // The cast fails if the supplied function returns something other than a
      // ViewModelStoreOwner. A Fragment always qualifies.
      return (ViewModelStoreOwner)this.fragmentProvider.invoke();
   }
}
