/*
 * Holds a single int constant, DEFAULT_MODE, which a static initializer sets to 0.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        ConstantsHolder2.class.getClassLoader();
    }
}
