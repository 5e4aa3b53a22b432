package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.Fragment;

import unnamed.LambdaBase;
import unnamed.Producer;

/**
 * Returns the wrapped fragment itself, so that fragment becomes the view model store owner.
 */
public final class FragmentProvider extends LambdaBase implements Producer {
   public final Fragment $this_viewModels;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Object invoke() {
      return this.$this_viewModels;
   }
}
