package unnamed;

public interface BinaryFunction extends pn2 {
   /**
    * Single two-argument entry point; both arguments and the result are untyped Object.
    */
   Object invoke(Object first, Object second);
}
