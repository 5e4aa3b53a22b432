package unnamed;

/**
 * Wraps a delegate resource so it can be held locked against recycling; get, getSize and
 * getResourceClass pass straight through to the delegate. A recycle while locked only marks it
 * pending, and the next unlock finishes it by recycling the delegate, clearing it and releasing
 * this wrapper to the shared pool.
 */
public final class PooledResource implements Resource, Recyclable {
   public static final ObjectPool POOL = PoolFactory.createPool(20, new InstanceFactory(8));
   public Resource delegate;
   public boolean locked;
   public boolean pendingRecycle;
   public final StateVerifier verifier = new StateVerifier();

   public final synchronized void unlock() {
      this.verifier.checkState();
      // Calling unlock twice in a row throws, so each lock must be matched by exactly one unlock.
      if (!this.locked) {
         throw new IllegalStateException("Already unlocked");
      } else {
         this.locked = false;
         if (this.pendingRecycle) {
            this.recycle();
         }

      }
   }

   @Override
   public final StateVerifier getVerifier() {
      return this.verifier;
   }

   @Override
   public final Class getResourceClass() {
      return this.delegate.getResourceClass();
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }

   @Override
   public final int getSize() {
      return this.delegate.getSize();
   }

   @Override
   public final synchronized void recycle() {
      this.verifier.checkState();
      // This is set even while locked, so that the later unlock knows it still has to recycle.
      this.pendingRecycle = true;
      if (!this.locked) {
         this.delegate.recycle();
         // Once cleared, get, getSize and getResourceClass throw NullPointerException until a new
         // delegate is set.
         this.delegate = null;
         POOL.release(this);
      }

   }
}
