package ir.zennetro.mybook.fragments.comments.fragments;

import unnamed.LambdaBase;
import unnamed.ShimmerAdapter;
import unnamed.Producer;

/**
 * Stateless and shared; every invoke returns a fresh ShimmerAdapter, and the lazy delegate calls
 * it only once.
 */
public final class ShimmerAdapterProvider extends LambdaBase implements Producer {
   public static final ShimmerAdapterProvider INSTANCE = new ShimmerAdapterProvider();

   public ShimmerAdapterProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ShimmerAdapter();
   }
}
