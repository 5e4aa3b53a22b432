/*
 * Loads the native UniversalIDHandler library when the class is first used and sets idSentinel to
 * -100.
 */
package unnamed;

public abstract class UniversalIdHandler {
    public static int idSentinel;

    static {
        System.loadLibrary("UniversalIDHandler");
        idSentinel = -100;
    }
}
