/*
 * Resumes the stored continuation with ff5.a when invoked and returns that same value. Both switch
 * branches do this, so mode does not change the outcome. A non-null argument that is not a
 * Throwable fails the cast.
 */
package unnamed;

public final class ResumeCallback extends kj2 implements pr1 {
   public final int mode;
   public final a20 continuation;

   public ResumeCallback(b20 continuation, int mode) {
      super(1);
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object p0) {
      ff5 sentinel = ff5.a;
      Throwable e = (Throwable) p0;
      a20 continuation = this.continuation;
      int mode = this.mode;
      switch (mode) {
         case 0:
            continuation.resumeWith(sentinel);
            return sentinel;
         default:
            continuation.resumeWith(sentinel);
      }
      return sentinel;
   }
}
