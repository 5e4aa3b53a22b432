/*
 * Holds one shared DefaultSettings instance, created when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults2 {

    public static final DefaultSettings defaults = new DefaultSettings();

}
