/*
 * Subscribes a subscriber to the wrapped source through a wrapper chosen by mode. Mode 0 casts the
 * payload to zr1 and wraps the subscriber in dn1 if it is a vo, otherwise in en1. Any other mode
 * casts the payload to ac4 and uses sn1. A payload of the wrong type for its mode throws
 * ClassCastException.
 */
package unnamed;

public final class TypedResponseHandler extends u {
   public final int mode;
   public final Object payload;

   public TypedResponseHandler(sm1 source, Object payload, int mode) {
      super(source);
      this.mode = mode;
      this.payload = payload;
   }

   @Override
   public final void g(fy4 subscriber) {
      int mode = this.mode;
      Object payload = this.payload;
      sm1 source = this.b;
      switch(mode) {
         case 0:
            if (subscriber instanceof vo) {
               source.f(new dn1((vo)subscriber, (zr1)payload));
            } else {
               source.f(new en1(subscriber, (zr1)payload));
            }
            break;
         default:
            source.f(new sn1(subscriber, (ac4)payload));
      }

   }
}
