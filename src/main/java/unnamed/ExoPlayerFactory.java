/*
 * Supplier that forwards its stored track selector to one of two static ExoPlayer.Builder methods.
 * Kind 0 uses h and any other value uses p.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory implements InstanceSupplier {

   public final TrackSelector selector;
   public final int kind;

   public ExoPlayerFactory(TrackSelector selector, int kind) {
      this.kind = kind;
      this.selector = selector;
   }

   @Override
   public final Object get() {
      TrackSelector trackSelector = this.selector;
      switch(this.kind) {
      case 0:
         return ExoPlayer.Builder.h(trackSelector);
      default:
         return ExoPlayer.Builder.p(trackSelector);
      }
   }
}
