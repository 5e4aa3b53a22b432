/*
 * Holds shared schema singletons. fullSchema is loaded by reflection when the class initializes,
 * and it is null when the full-runtime class is absent or cannot be instantiated.
 */
package unnamed;

public abstract class ExtensionSchemas {

    public static final com.google.android.gms.internal.places.b emptyRegistry =
            new com.google.android.gms.internal.places.b();

    public static final ExtensionSchemaHandler fullSchema = loadSchemaForFullRuntime();

    private static ExtensionSchemaHandler loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ExtensionSchemaHandler) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}
