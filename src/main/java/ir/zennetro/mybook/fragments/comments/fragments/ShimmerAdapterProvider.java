package ir.zennetro.mybook.fragments.comments.fragments;

import kotlin.jvm.internal.Lambda;
import unnamed.CommentsShimmerAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Stateless and shared; every invoke returns a fresh CommentsShimmerAdapter, and the lazy delegate calls
 * it only once.
 */
public final class ShimmerAdapterProvider extends Lambda implements Function0 {
   public static final ShimmerAdapterProvider INSTANCE = new ShimmerAdapterProvider();

   public ShimmerAdapterProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new CommentsShimmerAdapter(null);
   }
}
