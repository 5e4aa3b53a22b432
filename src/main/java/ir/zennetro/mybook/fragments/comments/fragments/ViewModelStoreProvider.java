package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy $ownerProducer$delegate;

   public ViewModelStoreProvider(Lazy ownerProducer) {
      super(0);
      this.$ownerProducer$delegate = ownerProducer;
   }

   // The kind some callers pass (the id of their lambda class) does not change the store.
   public ViewModelStoreProvider(Lazy ownerProducer, int kind) {
      this(ownerProducer);
   }

   @Override
   public final Object invoke() {
      // The owner is resolved through the lazy only once. Its store keeps the view model across
      // repeated lookups.
      return ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue()).getViewModelStore();
   }
}
