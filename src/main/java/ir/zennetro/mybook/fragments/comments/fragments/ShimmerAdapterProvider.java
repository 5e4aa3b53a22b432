package ir.zennetro.mybook.fragments.comments.fragments;

import kotlin.jvm.internal.Lambda;
import unnamed.ShimmerAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Stateless and shared; every invoke returns a fresh ShimmerAdapter, and the lazy delegate calls
 * it only once.
 */
public final class ShimmerAdapterProvider extends Lambda implements Function0 {
   public static final ShimmerAdapterProvider INSTANCE = new ShimmerAdapterProvider();

   public ShimmerAdapterProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ShimmerAdapter();
   }
}
