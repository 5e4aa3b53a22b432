/*
 * Supplies the creation extras for the fragment's view model. When the lazily resolved owner
 * implements HasDefaultViewModelProviderFactory, its default extras are used; otherwise the extras
 * are empty. Reading the lazy owner here resolves it if nothing else has yet.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy $ownerProducer$delegate;

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue());
      HasDefaultViewModelProviderFactory factory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factory = null;
      }

      return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }

   public CreationExtrasProvider(Lazy ownerProducer) {
      super(0);
      this.$ownerProducer$delegate = ownerProducer;
   }
}
