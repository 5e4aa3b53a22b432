/*
 * Runnable that forwards a frame count and an elapsed value to one of two static EventDispatcher
 * methods, chosen by kind. The kind is fixed by which constructor was used.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchTask implements Runnable {
   public final int kind;
   public final VideoRendererEventListener.EventDispatcher dispatcher;
   public final int frameCount;
   public final long elapsedMs;

   /**
    * The two constructors differ only in parameter order: (int, long) sets kind 0 and (long, int)
    * sets kind 1.
    */
   public DispatchTask(VideoRendererEventListener.EventDispatcher dispatcher, int frameCount, long elapsedMs) {
      this.kind = 0;
      this.dispatcher = dispatcher;
      this.frameCount = frameCount;
      this.elapsedMs = elapsedMs;
   }

   public DispatchTask(VideoRendererEventListener.EventDispatcher dispatcher, long elapsedMs, int frameCount) {
      this.kind = 1;
      this.dispatcher = dispatcher;
      this.elapsedMs = elapsedMs;
      this.frameCount = frameCount;
   }

   @Override
   public final void run() {
      // kind 0 calls EventDispatcher.c and any other kind calls g; both receive the same three
      // values.
      switch (this.kind) {
         case 0:
            VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.frameCount, this.elapsedMs);
            break;
         default:
            VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.frameCount, this.elapsedMs);
      }
   }
}
