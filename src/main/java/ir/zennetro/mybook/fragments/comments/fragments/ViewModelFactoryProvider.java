/*
 * Supplies the factory that creates the fragment's view model. It prefers the default factory of
 * the lazily resolved owner and otherwise falls back to the fragment's own default factory.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;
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

      ViewModelProvider.Factory defaultViewModelProviderFactory;
      if (factory != null) {
         defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
         // A non-null owner factory is returned as is. Only an owner without
         // HasDefaultViewModelProviderFactory, or one whose factory is null, reaches the
         // fragment's factory below.
         if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
         }
      }

      // The Intrinsics check throws if the fragment's factory is null, naming this expression in
      // its message.
      defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }

   public ViewModelFactoryProvider(Fragment fragment, Lazy ownerProducer) {
      super(0);
      this.$this_viewModels = fragment;
      this.$ownerProducer$delegate = ownerProducer;
   }
}
