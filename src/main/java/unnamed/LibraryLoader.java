/*
 * Implements NativeInitializer and calls u52.a() once, when the class is first initialized.
 */
package unnamed;

public final class LibraryLoader implements NativeInitializer {
    static {
        u52.a();
    }
}
