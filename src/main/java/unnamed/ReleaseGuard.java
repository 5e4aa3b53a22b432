/*
 * Flag that makes checkNotReleased throw once released is set.
 */
package unnamed;

public final class ReleaseGuard {
   public volatile boolean released;

   public final void checkNotReleased() {
      if (this.released) {
         throw new IllegalStateException("Already released");
      }
   }
}
