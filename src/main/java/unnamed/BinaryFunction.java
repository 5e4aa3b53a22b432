package unnamed;

import kotlin.Function;

public interface BinaryFunction extends Function {
   /**
    * Single two-argument entry point; both arguments and the result are untyped Object.
    */
   Object invoke(Object first, Object second);
}
