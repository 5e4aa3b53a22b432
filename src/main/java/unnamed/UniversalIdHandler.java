package unnamed;

public abstract class UniversalIdHandler {
    public static int idSentinel;

    static {
        // Runs before idSentinel is set; a load failure fails class initialization.
        NativeLibraries.load("UniversalIDHandler");
        idSentinel = -100;
    }
}
