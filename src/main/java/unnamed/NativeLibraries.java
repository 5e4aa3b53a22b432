package unnamed;

/**
 * Loads the app's native libraries by their short name ("UniversalIDHandler" is
 * libUniversalIDHandler.so). A library that is not there throws UnsatisfiedLinkError.
 */
public abstract class NativeLibraries {
    public static void load(String name) {
        System.loadLibrary(name);
    }
}
