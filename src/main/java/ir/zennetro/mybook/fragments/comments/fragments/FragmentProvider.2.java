package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.Fragment;

import unnamed.Lambda;
import unnamed.Function0;

/**
 * Small factory helpers used by Kotlin fragment view-model delegation.
 */
public final class FragmentProvider extends Lambda implements Function0 {
   
   public final Fragment fragment;
   
   /**
    * Holds the fragment so the view-model owner lookup can be deferred until first use.
    */
   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
