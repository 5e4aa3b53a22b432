/*
 * Exposes DefaultConfigProvider.INSTANCE as a shared static TripleFunction default.
 */
package unnamed;

public abstract class ConfigHolder {
   public static final TripleFunction defaultInstance = DefaultConfigProvider.INSTANCE;
}
