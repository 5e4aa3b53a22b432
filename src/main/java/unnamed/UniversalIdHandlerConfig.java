/*
 * Registers the name UniversalIDHandler when the class initializes and sets defaultId to -100.
 */
package unnamed;

public abstract class UniversalIdHandlerConfig {

	public static int defaultId;

	static {
		NameRegistry.register("UniversalIDHandler");
		defaultId = -100;
	}
}
